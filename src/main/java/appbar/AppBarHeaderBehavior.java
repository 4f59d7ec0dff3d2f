/*
 * Adds direct touch dragging and flinging of an app bar header on top of ViewOffsetBehavior's
 * stored offsets. On ACTION_DOWN, onInterceptTouchEvent decides whether a drag may begin and
 * records the pointer, start Y and a VelocityTracker. onTouchEvent then moves the header by each Y
 * delta through the abstract setTopAndBottomOffset, and on release flings an OverScroller and
 * posts a DispatchRunnable to continue it. Both handlers share activePointerId, lastMotionY,
 * isBeingDragged and velocityTracker, so a drag is only tracked after interception has set them;
 * this is cast to AppBarLayout.BaseBehavior and the child to AppBarLayout, so other types throw.
 */
package appbar;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;

import tasks.DispatchRunnable;

public abstract class AppBarHeaderBehavior
        extends ViewOffsetBehavior {
    /**
     * Pointer whose Y drives the drag; INVALID_POINTER_ID when none is tracked, in which case
     * moves are not intercepted.
     */
    public int activePointerId;
    public boolean isBeingDragged;

    /**
     * Y of the last handled event for the active pointer; each move scrolls by the difference from
     * it and then replaces it.
     */
    public int lastMotionY;
    public int touchSlop;

    /**
     * Pending fling step posted on the child; it is removed before a new fling replaces it.
     */
    public DispatchRunnable flingRunnable;
    /**
     * Created on the first fling and reused; a new touch during a running fling aborts it.
     */
    public OverScroller scroller;

    /**
     * Obtained when a drag starts and recycled on ACTION_UP or ACTION_CANCEL.
     */
    public VelocityTracker velocityTracker;

    public AppBarHeaderBehavior() {
    }

    public AppBarHeaderBehavior(int i) {
        super(i);
    }

    public abstract int getTopBottomOffset();

    public abstract int setTopAndBottomOffset(
            CoordinatorLayout coordinatorLayout,
            View child,
            int offset,
            int minOffset,
            int maxOffset);

    public final void scrollTo(
            CoordinatorLayout coordinatorLayout, View child, int offset) {
        // Passes the full int range as bounds, so the requested offset is not held to the header's
        // scroll range here.
        setTopAndBottomOffset(coordinatorLayout, child, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public final boolean onInterceptTouchEvent(
            CoordinatorLayout parent, View child, MotionEvent ev) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        // Intercept once an ongoing drag moves past the touch slop
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isBeingDragged) {
            if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
                return false;
            }
            final int activePointerIndex = ev.findPointerIndex(activePointerId);
            if (activePointerIndex == -1) {
                return false;
            }
            final int y = (int) ev.getY(activePointerIndex);
            // Example: with touchSlop 8, lastMotionY 100 and y 110, the difference 10 exceeds the
            // slop, so lastMotionY becomes 110 and the event is intercepted.
            if (Math.abs(y - lastMotionY) > touchSlop) {
                lastMotionY = y;
                return true;
            }
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Reset first so a touch that cannot start a drag leaves no stale pointer for later
            // moves.
            activePointerId = MotionEvent.INVALID_POINTER_ID;

            // Remember where the motion event started
            final int x = (int) ev.getX();
            final int y = (int) ev.getY();

            AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) this;

            // With no reference a drag is allowed; otherwise the referenced View must still exist,
            // be shown and be unable to scroll further up.
            Reference scrollingViewRef = behavior.n;
            boolean canDrag;
            if (scrollingViewRef == null) {
                canDrag = true;
            } else {
                View scrollingChild = (View) scrollingViewRef.get();
                canDrag = scrollingChild != null && scrollingChild.isShown() && !scrollingChild.canScrollVertically(-1);
            }
            // Both the scrolling-view condition and parent.p(child, x, y) must hold for a drag to
            // begin.
            isBeingDragged = canDrag && parent.p(child, x, y);

            if (isBeingDragged) {
                lastMotionY = y;
                // Record the pointer responsible for the current drag
                activePointerId = ev.getPointerId(0);
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }
                // A touch that stops a running fling is consumed
                if (scroller != null && !scroller.isFinished()) {
                    scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Keep recording any velocity as it can be passed onto any flings
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent,
                           View child,
                           MotionEvent event) {
        // canDragView stays true only while dragging or when the release started a fling;
        // returning false lets the event go on to other handlers.
        boolean canDragView = true;
        boolean handled = false;
        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_MOVE: {
                final int activePointerIndex = event.findPointerIndex(activePointerId);
                // A move whose tracked pointer is no longer in the event is ignored.
                if (activePointerIndex == -1) {
                    return false;
                }

                final int y = (int) event.getY(activePointerIndex);
                // dy is positive when the finger moves up; e.g. lastMotionY 300 and y 280 give dy
                // 20, so the offset becomes the current one minus 20, bounded between minus the
                // down nested scroll range and 0.
                int dy = lastMotionY - y;
                lastMotionY = y;

                // We're being dragged so scroll the ABL
                setTopAndBottomOffset(parent, child, getTopBottomOffset() - dy,
                        -((AppBarLayout) child).getDownNestedScrollRange(), 0);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // A pointer went up; track the other one.
                final int newIndex = event.getActionIndex() == 0 ? 1 : 0;

                // When index 0 lifts, index 1 takes over, otherwise index 0 does; adding 0.5f
                // before the int cast rounds Y to the nearest pixel.
                activePointerId = event.getPointerId(newIndex);
                lastMotionY = (int) (event.getY(newIndex) + 0.5f);
                break;
            }
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                    // A unit of 1000 gives pixels per second, the velocity unit OverScroller.fling
                    // takes.
                    velocityTracker.computeCurrentVelocity(1000);
                    float yvel = velocityTracker.getYVelocity(activePointerId);
                    AppBarLayout layout = (AppBarLayout) child;
                    // The fling may run from the current offset up to minus the total scroll range
                    // and down to 0.
                    int minOffset = -layout.getTotalScrollRange();

                    // An earlier step still posted is removed so two runnables never drive the
                    // offset at once.
                    if (flingRunnable != null) {
                        child.removeCallbacks(flingRunnable);
                        flingRunnable = null;
                    }
                    if (scroller == null) {
                        scroller = new OverScroller(child.getContext());
                    }
                    scroller.fling(0, getTopAndBottomOffset(), 0, Math.round(yvel), 0, 0, minOffset, 0);
                    // True while the fling has distance left, so a step is posted for the next
                    // animation frame; otherwise the behavior's B call runs at once, followed by
                    // the e and f calls when layout.s is set.
                    if (scroller.computeScrollOffset()) {
                        flingRunnable = new DispatchRunnable(this, parent, child, 7);
                        child.postOnAnimation(flingRunnable);
                    } else {
                        ((AppBarLayout.BaseBehavior) this).B(parent, layout);
                        if (layout.s) {
                            layout.e(layout.f(AppBarLayout.BaseBehavior.y(parent)));
                        }
                    }
                    handled = true;
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // ACTION_UP falls through to here, so a release also ends the drag and recycles
                // the tracker after its velocity was read.
                this.isBeingDragged = false;
                activePointerId = MotionEvent.INVALID_POINTER_ID;

                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            default:
                break;
        }
        // After up or cancel the tracker is already null, so the final event is not recorded
        // again.
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        if (!isBeingDragged && !handled) {
            canDragView = false;
        }
        return canDragView;
    }
}
