/*
 * Sizes and places a scrolling view below an app bar header in a CoordinatorLayout. onMeasureChild
 * gives a match_parent or wrap_content child the available height minus the part of the header
 * that cannot scroll away. layoutChild then places the child under the header's bottom, inside
 * padding, margins and horizontal insets, and shifts it up by getOffsetForChild, which turns the
 * header's current offset into a share of scrollRange. overlayTop records the gap between the
 * child's top and the header's bottom after each layout.
 */
package appbar;

import insets.SystemInsets;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import checks.PermissionChecker;
import coordinator.ChildLayoutParams;
import coordinator.ViewBehavior;

/**
 * Scrolling view behavior for AppBarLayout.
 */
public abstract class AppBarScrollingViewBehavior extends ViewOffsetBehavior {

    /**
     * Scratch rectangles reused by each layout: childRect is the area the child may occupy and
     * outRect the gravity-placed result.
     */
    public final Rect childRect = new Rect();
    public final Rect outRect = new Rect();
    public int overlayTop = 0;

    /**
     * Largest distance getOffsetForChild can shift the child; 0 turns the shift off.
     */
    public int scrollRange;

    public AppBarScrollingViewBehavior() {
    }

    /**
     * The argument is ignored and super(0) is always used.
     */
    public AppBarScrollingViewBehavior(int i) {
        super(0);
    }

    @Override
    public final boolean onMeasureChild(CoordinatorLayout parent,
                              View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
        final int cHeightLSpec = child.getLayoutParams().height;
        if (cHeightLSpec == ViewGroup.LayoutParams.MATCH_PARENT
                || cHeightLSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // If the child's height is set to match_parent/wrap_content then measure it
            // with the maximum visible height

            final AppBarLayout header = AppBarLayout.ScrollingViewBehavior.v(parent.k(child));
            if (header != null) {
                // A size of 0 falls back to the parent's current height; otherwise a header that
                // fits system windows gets the top and bottom insets added back.
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                if (availableHeight > 0) {
                    if (header.getFitsSystemWindows()) {
                        SystemInsets parentInsets = parent.getLastWindowInsets();
                        if (parentInsets != null) {
                            availableHeight += parentInsets.getTop() + parentInsets.getBottom();
                        }
                    }
                } else {
                    availableHeight = parent.getHeight();
                }

                // Now update the height measure spec
                final int height = availableHeight + header.getTotalScrollRange() - header.getMeasuredHeight();
                // Example: 1000 available with a header measured at 300, 200 of it scrollable,
                // gives 1000 + 200 - 300 = 900; match_parent then takes exactly 900 and
                // wrap_content at most 900.
                final int heightMeasureSpec = cHeightLSpec == ViewGroup.LayoutParams.MATCH_PARENT
                        ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                        : View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);

                // Measure the child with the new height measure spec
                parent.s(child, parentWidthMeasureSpec, widthUsed, heightMeasureSpec);

                // We've handled the measurement, return true

                return true;
            }
        }
        // Fixed heights, or no header, leave measuring to the parent's default path.
        return false;
    }

    @Override
    public final void layoutChild(CoordinatorLayout coordinatorLayout, View child, int resLeft) {
        AppBarLayout header = AppBarLayout.ScrollingViewBehavior.v(coordinatorLayout.k(child));
        if (header != null) {
            ChildLayoutParams lp = (ChildLayoutParams) child.getLayoutParams();

            Rect childRect = this.childRect;
            // The top starts at the header's bottom and the bottom is shifted by the same amount,
            // so the area keeps the parent's height minus bottom padding and the vertical margins.
            childRect.set(
                    coordinatorLayout.getPaddingLeft() + lp.leftMargin,
                    header.getBottom() + lp.topMargin,
                    coordinatorLayout.getWidth() - coordinatorLayout.getPaddingRight() - lp.rightMargin,
                    coordinatorLayout.getHeight()
                            + header.getBottom()
                            - coordinatorLayout.getPaddingBottom()
                            - lp.bottomMargin);

            SystemInsets parentInsets = coordinatorLayout.getLastWindowInsets();
            // Left and right insets narrow the area only when the parent fits system windows and
            // the child does not.
            if (parentInsets != null
                    && coordinatorLayout.getFitsSystemWindows()
                    && !child.getFitsSystemWindows()) {

                childRect.left += parentInsets.getLeft();
                childRect.right -= parentInsets.getRight();
            }

            int direction = lp.gravity;
            // With no gravity set, the child is placed at top-start.
            if (direction == Gravity.NO_GRAVITY) {
                direction = Gravity.START | Gravity.TOP;
            }
            Rect outRect = this.outRect;
            // resLeft is passed as the layout direction, so START resolves to left or right
            // accordingly.
            Gravity.apply(direction,
                                child.getMeasuredWidth(),
                                child.getMeasuredHeight(),
                                childRect,
                                outRect,
                                resLeft);

            // Top and bottom move up by the same overlap, so the child keeps its measured size
            // while sliding under the header.
            final int overlap = getOffsetForChild(header);
            child.layout(outRect.left,
                         outRect.top - overlap,
                         outRect.right,
                         outRect.bottom - overlap);
            // Measured before the overlap shift, so it is the top margin plus any gravity offset.
            overlayTop = outRect.top - header.getBottom();
        } else {
            // If we don't have a dependency, let the parent lay it out
            coordinatorLayout.r(resLeft, child);
            overlayTop = 0;
        }
    }

    public final int getOffsetForChild(View v) {
        // With scrollRange 0 the child is never shifted, whatever the header's state.
        if (scrollRange != 0) {
            float scrollPercentageForChild = 0f;
            if (v instanceof AppBarLayout) {
                AppBarLayout abl = (AppBarLayout) v;
                int totalScrollRange = abl.getTotalScrollRange();
                int preScrollDown = abl.getDownNestedPreScrollRange();

                ViewBehavior behavior = ((ChildLayoutParams) abl.getLayoutParams()).behavior;
                int offset = 0;
                if (behavior instanceof AppBarLayout.BaseBehavior) {
                    offset = ((AppBarLayout.BaseBehavior) behavior).getTopBottomOffset();
                }
                // While pre-scrolling down with the remaining range inside the pre-scroll range,
                // the share stays 0.
                if (preScrollDown != 0 && (totalScrollRange + offset) <= preScrollDown) {
                    // If we're in a pre-scroll down. Don't use the offset at all.
                    scrollPercentageForChild = 0;
                } else {
                    // Example: totalScrollRange 300, no pre-scroll and offset -150 give 1 + (-150
                    // / 300) = 0.5, so scrollRange 100 yields a shift of 50; offset 0 gives the
                    // full 100. A delta of 0 leaves the share at 0 and avoids dividing by zero.
                    final int delta = totalScrollRange - preScrollDown;
                    if (delta != 0) {
                        scrollPercentageForChild = 1f + ((float) offset / (float) delta);
                    }
                }
            }
            // The scaled value is passed to PermissionChecker.clamp with bounds 0 and scrollRange;
            // a view that is not an AppBarLayout keeps a share of 0.
            final int childOffset =
                    PermissionChecker.clamp((int) (scrollPercentageForChild * scrollRange),
                                                                                          0,
                                                                                          scrollRange);
            return childOffset;
        }
        return 0;
    }
}
