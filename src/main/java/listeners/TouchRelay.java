package listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import ca.galravik.mobileclaims.common.components.radio.ReversedCheckBox;
import ca.galravik.mobileclaims.common.components.radio.ReversedRadioButton;

/**
 * Hands a touch on a reversed button's label to the button itself, so tapping the text presses
 * and toggles it; kind 0 is ReversedCheckBox, 1 ReversedRadioButton.
 */
public final class TouchRelay implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public TouchRelay(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View label, MotionEvent event) {
        CompoundButton button;
        float x;
        float y;
        switch (kind) {
            case 0: {
                ReversedCheckBox checkBox = (ReversedCheckBox) target;
                button = checkBox.checkBox;
                x = checkBox.offsetStart;
                y = checkBox.offsetEnd;
                break;
            }
            case 1: {
                ReversedRadioButton radioButton = (ReversedRadioButton) target;
                button = radioButton.radioButton;
                x = radioButton.offsetStart;
                y = radioButton.offsetEnd;
                break;
            }
            default:
                throw new IllegalStateException("TouchRelay: no action for kind " + kind);
        }
        if (!button.isEnabled()) {
            return false;
        }
        // The event is moved onto the button's centre (measured by LayoutRelay), so the button
        // sees the whole gesture inside its bounds: its ripple shows and a lift clicks it.
        MotionEvent moved = MotionEvent.obtain(event);
        moved.setLocation(x, y);
        boolean handled = button.onTouchEvent(moved);
        moved.recycle();
        return handled;
    }
}
