package app.loading;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;

import androidx.activity.k_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimatedLoadingLayoutTest {

    @Test
    public void spinsWhileShownAndStopsWhenHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnimatedLoadingLayout layout = new AnimatedLoadingLayout(activity, null) {
            @Override
            public View getLoadingIconView() {
                return new View(getContext());
            }
        };
        // Attached, so visibility changes reach the layout; its posted start is run by hand below
        // (Robolectric ends endless animations at their first frame).
        activity.setContentView(layout);

        layout.showRunnable.run();
        ObjectAnimator spin = layout.animator;
        assertTrue(spin.isRunning());
        // Shown again while spinning: the same spin carries on.
        new k_2(layout, 14).run();
        assertSame(spin, layout.animator);

        layout.setVisibility(View.GONE);
        assertFalse(spin.isRunning());
        assertNull(layout.animator);
    }
}
