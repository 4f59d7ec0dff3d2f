/*
 * Checks that adding the elevation state-list animator gives a plain view an animator. It also
 * checks that the duration resource resolves to 150 through the app's R.
 */
package appbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ca.galravik.mobileclaims.R;

@RunWith(RobolectricTestRunner.class)
public class ElevationAnimationsTest {

    @Test
    public void addsAnimatorTimedByTheAppBarDurationResource() {
        final View view = new View(RuntimeEnvironment.getApplication());
        final int duration = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);

        // Only the presence of an animator is asserted, not its elevation or timing.
        ElevationAnimations.addStateListAnimator(view, 8f);

        assertNotNull(view.getStateListAnimator());
        // material's resource, read through the app's R from the resource APK that aapt made
        assertEquals(150, duration);
    }
}
