/*
 * Holds a view's laid-out top and left plus a wanted top offset; applyOffsets moves the view so
 * its top sits offsetTop below layoutTop and its left returns to layoutLeft.
 */
package appbar;

import android.view.View;

/** helper class for ViewOffsetBehavior. */
public final class ViewOffsetHelper {

    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int offsetTop;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        int verticalOffset = this.offsetTop - (view.getTop() - layoutTop);
        view.offsetTopAndBottom(verticalOffset);
        int horizontalOffset = 0 - (view.getLeft() - layoutLeft);
        view.offsetLeftAndRight(horizontalOffset);
    }

}
