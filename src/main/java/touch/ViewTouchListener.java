package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on a screen's views, by kind. Kind 2: the supporting-document description, a multi-line
 * field inside the scrolling form, scrolls its own text while touched instead of the form.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public ViewTouchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 2:
                if (view.hasFocus() && view.getParent() != null) {
                    boolean released = (event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP;
                    view.getParent().requestDisallowInterceptTouchEvent(!released);
                }
                return false;
            default:
                return false;
        }
    }
}
