/*
 * Checks that the manifest's application class is in use, and that the launcher screen, with
 * nobody signed in, starts the login screen after its delay and finishes itself.
 */
package ca.galravik.mobileclaims.splash.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import ca.galravik.mobileclaims.app.HealthApp;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: HealthApp from the manifest, the launcher screen, and where it goes next. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void withNoOneSignedInTheSplashGoesOnToTheLoginScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof HealthApp);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Advancing the paused main looper by 1.5 s runs the splash's delayed posts. The test
        // passes only if that delay is no longer than this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
