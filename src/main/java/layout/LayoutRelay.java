package layout;

import android.view.View;
import android.view.ViewTreeObserver;

import ca.galravik.mobileclaims.common.components.radio.ReversedCheckBox;
import ca.galravik.mobileclaims.common.components.radio.ReversedRadioButton;

/**
 * Global-layout listeners the minifier merged into one class; kind picks the view it measures.
 * Kinds 4 and 5 keep a reversed button's centre (offsetStart across, offsetEnd down, in the
 * button's own coordinates) up to date for TouchRelay.
 */
public final class LayoutRelay implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public LayoutRelay(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 4: {
                ReversedCheckBox checkBox = (ReversedCheckBox) target;
                View button = checkBox.checkBox;
                checkBox.offsetStart = button.getWidth() / 2f;
                checkBox.offsetEnd = button.getHeight() / 2f;
                return;
            }
            case 5: {
                ReversedRadioButton radioButton = (ReversedRadioButton) target;
                View button = radioButton.radioButton;
                radioButton.offsetStart = button.getWidth() / 2f;
                radioButton.offsetEnd = button.getHeight() / 2f;
                return;
            }
            default:
                throw new IllegalStateException("LayoutRelay: no action for kind " + kind);
        }
    }
}
