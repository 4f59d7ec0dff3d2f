/*
 * ScrollView that ignores touch scrolling until setScrollingEnabled(true) is called, and jumps to
 * the bottom whenever its size changes.
 */
package ca.galravik.mobileclaims.common.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class LockedScrollView extends ScrollView {
    public boolean scrollingEnabled = false;

    public LockedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while locked leaves touches to the child views.
        if (!scrollingEnabled) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Refusing ACTION_DOWN means the rest of that gesture is not delivered here, so
                // the lock blocks the whole drag.
                if (!scrollingEnabled) {
                    return false;
                } else {
                    return super.onTouchEvent(ev);
                }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public final void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        // Keeps the end of the content in view after each resize.
        this.fullScroll(FOCUS_DOWN);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }
}
