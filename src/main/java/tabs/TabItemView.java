package tabs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The view of one tab: its icon and text laid out in a row. The tab indicator is sized to the
 * content, not to the whole tab (see persistence.DefaultErrorHandler.computeTabIndicatorBounds).
 */
public class TabItemView extends LinearLayout {

    public TabItemView(Context context) {
        super(context);
    }

    /**
     * From the left edge of the leftmost visible child to the right edge of the rightmost; 0 with
     * nothing visible. Hidden children (an absent icon) don't widen it.
     */
    public int getContentWidth() {
        boolean found = false;
        int left = 0;
        int right = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            left = found ? Math.min(left, child.getLeft()) : child.getLeft();
            right = found ? Math.max(right, child.getRight()) : child.getRight();
            found = true;
        }
        return right - left;
    }

    /**
     * From the top of the highest visible child to the bottom of the lowest; 0 with nothing visible.
     */
    public int getContentHeight() {
        boolean found = false;
        int top = 0;
        int bottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            top = found ? Math.min(top, child.getTop()) : child.getTop();
            bottom = found ? Math.max(bottom, child.getBottom()) : child.getBottom();
            found = true;
        }
        return bottom - top;
    }
}
