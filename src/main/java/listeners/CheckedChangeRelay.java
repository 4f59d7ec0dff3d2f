package listeners;

import android.widget.CompoundButton;

import ca.galravik.mobileclaims.common.components.radio.ReversedCheckBox;
import ca.galravik.mobileclaims.common.components.radio.ReversedRadioButton;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The reversed check box's and radio button's checked-change listeners, which the minifier merged
 * into one class; kind picks what a change of the inner button does.
 */
public final class CheckedChangeRelay implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public CheckedChangeRelay(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0: {
                // ReversedCheckBox: every listener added through addCheckedListener hears it. A
                // copy is walked so a listener may add another while being told.
                ReversedCheckBox checkBox = (ReversedCheckBox) target;
                for (CompoundButton.OnCheckedChangeListener listener : new ArrayList<>(checkBox.listeners)) {
                    listener.onCheckedChanged(button, isChecked);
                }
                return;
            }
            case 1: {
                // ReversedRadioButton: its group hears it first, so the other buttons are already
                // unchecked when the outside listener runs.
                ReversedRadioButton radioButton = (ReversedRadioButton) target;
                if (radioButton.internalCheckedListener != null) {
                    radioButton.internalCheckedListener.onCheckedChanged(button, isChecked);
                }
                if (radioButton.checkedListener != null) {
                    radioButton.checkedListener.onCheckedChanged(button, isChecked);
                }
                return;
            }
            case 2: {
                // ReversedRadioButtonGroup: checking one button unchecks every other one still
                // alive in the group; unchecking changes nothing else.
                if (!isChecked) {
                    return;
                }
                List<WeakReference<ReversedRadioButton>> buttons = (List<WeakReference<ReversedRadioButton>>) target;
                for (WeakReference<ReversedRadioButton> reference : new ArrayList<>(buttons)) {
                    ReversedRadioButton other = reference.get();
                    if (other != null && other.radioButton != button) {
                        other.setChecked(false);
                    }
                }
                return;
            }
            default:
                throw new IllegalStateException("CheckedChangeRelay: no action for kind " + kind);
        }
    }
}
