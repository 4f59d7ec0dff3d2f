package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.view.menu.MenuItemImpl;

import backend.Backend;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.notification.NotificationManager;
import ca.galravik.mobileclaims.main.mfa.mfaCheckEmails.view.MfaCheckYourEmailsActivity;
import ca.galravik.mobileclaims.main.view.MainActivity;
import ca.galravik.mobileclaims.onboarding.fingerprint.view.FingerPrintActivity;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;
import ca.galravik.mobileclaims.onboarding.termsofuse.view.TermsOfUseActivity;

import core.AppContext;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The signed-in app the jobs behind the login start from. Call startBackend() in a @BeforeClass
 * (HealthApp reads api.endpoint when it is made, before each test), then signIn() in the test: it
 * signs alex.martin in through the app's own screens, as LoginActivityTest does, and hands back
 * MainActivity's controller. waitFor/nextStarted/open/deliverResult drive any screen.
 */
public final class SignedInApp {

    public static final String USER = "alex.martin";
    public static final String PASSWORD = "Claims2025!";
    /** The stand-in back end, a fresh one per test class. Mail it sent is in backend.outbox. */
    public static Backend backend;

    private SignedInApp() {
    }

    /**
     * Call from @BeforeClass: starts a fresh back end (the member's starting data again), points the
     * app at it and installs the Keystore stand-in. Robolectric keeps the app's statics for the whole JVM, where a phone
     * would start a new process: the AppContext and NotificationManager an earlier test class made
     * (over its own back end) are dropped, so this class's first HealthApp makes them anew.
     */
    public static synchronized Backend startBackend() throws IOException {
        keystore.AndroidKeyStore.install();
        if (backend != null) {
            backend.stop();
        }
        backend = Backend.start(0);
        System.setProperty("api.endpoint", backend.url());
        AppContext.instance = null;
        try {
            Field shared = NotificationManager.class.getDeclaredField("mShared");
            shared.setAccessible(true);
            shared.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return backend;
    }

    /**
     * Runs the main looper (and its delayed posts) while network calls answer on other threads,
     * until the condition holds or 10 s pass. Returns whether it holds.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > deadline) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** The next activity the given one starts, waited for; null when none comes. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Builds and sets up the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Taps a tab of the main screen's bottom bar, once the home tab shows: MainPresenter shows it
     * when its first load (the member's EFT) answers, replacing whatever tab shows then.
     */
    public static void tapTab(android.app.Activity main, int tab) {
        assertTrue("the home tab did not show", waitFor(() ->
                ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("CURRENT_FRAGMENT") != null));
        main.findViewById(tab).performClick();
    }

    /**
     * Lays a view (a list) out now, wide and tall enough for all its rows: Robolectric lays a list
     * out once, and not at all behind another screen, so rows that came later are missing otherwise.
     */
    public static <T extends View> T layOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
        return view;
    }

    /** Hands a finished screen's result back to the one that started it for a result. */
    public static void deliverResult(Activity caller, Intent started, Activity finished) {
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The security code of the last mail the back end sent, waited for. */
    public static String emailedCode() {
        Matcher[] code = new Matcher[1];
        waitFor(() -> !backend.outbox.isEmpty()
                && (code[0] = Pattern.compile("code is (\\d{6})").matcher(backend.outbox.get(backend.outbox.size() - 1))).find());
        assertNotNull("no security code was mailed", code[0]);
        return code[0].group(1);
    }

    /** Taps the toolbar action of a screen whose MenuItemBinder holds it (the MFA code's submit). */
    public static void tapMenuItem(Object menuItem) {
        assertNotNull("the screen's menu was not made", menuItem);
        ((MenuItemImpl) menuItem).invoke();
    }

    /**
     * Signs the member in: user name and password, the e-mailed security code, the terms of use
     * (asked on a device that hasn't stored them yet) and the fingerprint offer (declined). Returns
     * MainActivity's controller, built from the intent the sign-in started: call setup() to show it.
     */
    public static ActivityController<MainActivity> signIn() {
        return signIn(null);
    }

    /** The same, on the sign-in screen the given intent (e.g. the splash's) opens. */
    public static ActivityController<MainActivity> signIn(Intent loginIntent) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        login.usernameField.setText(USER);
        login.passwordInput.setText(PASSWORD);
        login.loginButton.performClick();

        Intent mfaIntent = nextStarted(login);
        MfaCheckYourEmailsActivity mfa = open(mfaIntent);
        mfa.emailInput.setText(emailedCode());
        waitFor(() -> mfa.toolbarHelper.enabled);
        tapMenuItem(mfa.toolbarHelper.menuItem);
        assertTrue("the security code was not accepted", waitFor(mfa::isFinishing));
        deliverResult(login, mfaIntent, mfa);

        Intent next = nextStarted(login);
        assertNotNull("nothing followed the MFA step", next);
        if (next.getComponent().getClassName().equals(TermsOfUseActivity.class.getName())) {
            TermsOfUseActivity terms = open(next);
            terms.acceptButton.performClick();
            deliverResult(login, next, terms);
            next = nextStarted(login);
        }
        if (next.getComponent().getClassName().equals(FingerPrintActivity.class.getName())) {
            FingerPrintActivity offer = open(next);
            offer.findViewById(R.id.finger_print_skip).performClick();
            next = nextStarted(offer);
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next);
    }
}
