/*
 * The constructor stores the decor rectangle's left and top as offsets plus the scaled window
 * touch slop. onTouch shifts the content view's bounds by those offsets, tests the touch point
 * against them, and hands a modified copy of any outside touch to the dialog.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Passes touches that fall outside the dialog's content view on to the dialog as outside touches.
 */
public final class DialogOutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int offsetLeft;
    public final int offsetTop;
    public final int touchSlop;

    public DialogOutsideTouchListener(final Dialog dialog, final Rect decorViewRect) {
        this.dialog = dialog;
        offsetLeft = decorViewRect.left;
        offsetTop = decorViewRect.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent e) {
        // The touched view must contain a view with android.R.id.content, since its bounds are
        // read without a null check.
        final View viewById = view.findViewById(android.R.id.content);
        final int left = offsetLeft + viewById.getLeft();
        final int width = viewById.getWidth();
        final int offsetTop = this.offsetTop;
        final int top = viewById.getTop();
        final int height = viewById.getHeight();
        // Touches inside the shifted bounds return false so normal handling continues; e.g.
        // offsets (0, 50) and a 300 by 400 content view at (0, 0) accept y from 50 up to 450.
        if (new RectF((float) left, (float) (offsetTop + top), (float) (left + width), (float) (top + offsetTop + height)).contains(e.getX(), e.getY())) {
            return false;
        }
        final MotionEvent obtain = MotionEvent.obtain(e);
        // Action 1 is ACTION_UP; a lifted finger becomes ACTION_OUTSIDE on the copy, while on
        // newer releases other actions keep their own.
        if (e.getAction() == 1) {
            obtain.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Older releases get a down event placed just beyond the touch slop instead
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            obtain.setAction(MotionEvent.ACTION_DOWN);
            // The point -slop-1 on both axes lies just past the slop margin above and left of the
            // window, e.g. slop 16 gives (-17, -17).
            final int outside = -touchSlop - 1;
            obtain.setLocation((float) outside, (float) outside);
        }
        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}
