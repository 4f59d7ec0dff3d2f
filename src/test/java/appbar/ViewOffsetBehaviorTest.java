/*
 * Checks that a ViewOffsetBehavior attached through CoordinatorLayout params applies a pending top
 * offset at the parent's next layout, which moves the child down. The applied offset is then kept
 * across later layouts. layOut drives the parent's measure and layout passes at a fixed size.
 */
package appbar;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewOffsetBehaviorTest {

    static final class Behavior extends ViewOffsetBehavior {
    }

    private static void layOut(CoordinatorLayout parent) {
        // EXACTLY forces 400 px each way whatever the child wants. Laying out at the origin keeps
        // child tops in parent coordinates.
        int size = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        parent.measure(size, size);
        parent.layout(0, 0, 400, 400);
    }

    @Test
    public void pendingOffsetIsAppliedAtTheNextLayoutAndKeptAfterwards() {
        CoordinatorLayout parent = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        View child = new View(parent.getContext());
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(100, 50);
        Behavior behavior = new Behavior();
        params.setBehavior(behavior);
        parent.addView(child, params);

        assertEquals(0, behavior.getTopAndBottomOffset());
        // offsetTop is a pending value. After layout it is consumed back to 0, and the applied
        // offset reads 30.
        behavior.offsetTop = 30;
        layOut(parent);

        assertEquals(30, child.getTop());
        assertEquals(30, behavior.getTopAndBottomOffset());
        assertEquals(0, behavior.offsetTop);

        // a later layout puts the child back at its laid-out top plus the kept offset
        child.requestLayout();
        // A second full pass must re-add the kept offset to the child's laid-out top of 0.
        layOut(parent);
        assertEquals(30, child.getTop());
    }
}
