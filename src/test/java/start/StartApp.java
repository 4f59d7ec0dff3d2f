package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import backend.Backend;

import ca.galravik.mobileclaims.splash.view.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the app as a phone would run it, with Robolectric as the host. The
 * stand-in back end runs in this JVM and the app is pointed at it; HealthApp comes from the
 * manifest, the launcher activity starts, and each activity the shown one starts is started in
 * turn until one stays. Each screen is drawn to target/screens/ as a PNG. Not named like a test,
 * so `mvn test` leaves it alone; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        // Android installs its Keystore in every app process; Robolectric has none
        keystore.AndroidKeyStore.install();
        backend = Backend.start(0);
        System.setProperty("api.endpoint", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        File screens = new File("target/screens");
        screens.mkdirs();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int shown = 1; activity != null; shown++) {
            settle();
            String name = activity.getClass().getSimpleName();
            System.out.println("Screen " + shown + ": " + activity.getClass().getName());
            draw(activity, new File(screens, String.format("%02d-%s.png", shown, name)));
            Intent next = shadowOf(activity).getNextStartedActivity();
            activity = next == null ? null : Robolectric.buildActivity(activityClass(next), next).setup().get();
        }
    }

    /** Runs the main looper through its delays while network answers arrive on other threads. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void draw(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
