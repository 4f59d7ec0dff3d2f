package appbar;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;


/**
 * Behavior that applies a stored top/bottom offset to its view after layout.
 */
public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior {

    public ViewOffsetHelper offsetHelper;
    /** Offset to apply on the next layout. */
    public int offsetTop = 0;

    public ViewOffsetBehavior() {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // First let the parent lay it out
        layoutChild(parent, child, layoutDirection);
        // Create the offset helper if needed
        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper(child);
        }
        // At this point, the child has been laid out and has correct bounds
        // to check against
        ViewOffsetHelper offsetHelper = this.offsetHelper;
        // The position is captured after the parent's layout, so offsets are measured from where
        // the view now sits.
        offsetHelper.layoutTop = offsetHelper.view.getTop();
        offsetHelper.layoutLeft = offsetHelper.view.getLeft();
        // Now apply the offsets
        this.offsetHelper.applyOffsets();
        // A pending offset is applied once and then cleared, so it affects only the next layout.
        if (offsetTop != 0) {
            ViewOffsetHelper helper = this.offsetHelper;
            if (helper.offsetTop != offsetTop) {
                helper.offsetTop = offsetTop;
                helper.applyOffsets();
            }
            offsetTop = 0;
        }
        return true;
    }

    /**
     * Lays out the child with the provided CoordinatorLayout.
     */
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    public final int getTopAndBottomOffset() {
        // 0 until the first layout creates the helper.
        return offsetHelper != null ? offsetHelper.offsetTop : 0;
    }

    /**
     * The argument is ignored.
     */
    public ViewOffsetBehavior(int i) {
    }
}
