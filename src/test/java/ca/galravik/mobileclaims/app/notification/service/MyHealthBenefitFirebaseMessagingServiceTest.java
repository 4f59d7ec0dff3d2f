package ca.galravik.mobileclaims.app.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.claims.request.ClaimType;

import backend.Backend;

import ca.galravik.mobileclaims.app.notification.view.MfaPushNotificationHandlerActivity;
import ca.galravik.mobileclaims.app.notification.view.NotificationHandlerActivity;
import ca.galravik.mobileclaims.main.view.MainActivity;
import ca.galravik.mobileclaims.splash.view.SplashActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testsupport.SignedInApp;

/** Push messages as the system delivers them to the messaging service, and what the member does with them. */
@RunWith(RobolectricTestRunner.class)
public class MyHealthBenefitFirebaseMessagingServiceTest {

    static final String DEVICE_TOKEN = "device-token-push";
    static Backend backend;
    final NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE);

    /** A fresh back end and app per test, as after a new process: a tapped push opens its screen from the app's context. */
    @Before
    public void startBackend() throws IOException {
        backend = SignedInApp.startBackend();
        RuntimeEnvironment.getApplication().onCreate();
    }

    /** Delivers a data message to the service as Firebase would and hands back the notification it posted. */
    Notification deliver(String category, String title, String... extras) {
        notifications.cancelAll();
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("PushNotificationCategory", category)
                .putExtra("gcm.notification.title", title).putExtra("gcm.notification.body", "Open the app to see it");
        for (int i = 0; i < extras.length; i += 2) {
            message.putExtra(extras[i], extras[i + 1]);
        }
        Robolectric.buildService(MyHealthBenefitFirebaseMessagingService.class, message).create().startCommand(0, 1);
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(title, posted.extras.getString(Notification.EXTRA_TITLE));
        return posted;
    }

    /** The member signing in on the website asks the back end for a push to this device: its code and reference. */
    static String[] mfaPushFromBackend() {
        String session = field(post("login", "{\"username\":\"" + SignedInApp.USER + "\",\"password\":\"" + SignedInApp.PASSWORD + "\"}", null), "accessToken");
        post("mfa/sendPushNotification", "{\"pushNotificationRegistrationToken\":\"" + DEVICE_TOKEN + "\"}", session);
        String sent = backend.outbox.get(backend.outbox.size() - 1);
        return new String[] {"MfaSecurityCode", field(sent, "MfaSecurityCode"), "PushNotificationReferenceNumber", field(sent, "PushNotificationReferenceNumber")};
    }

    /** How the back end answers the website polling the push: 0 approved, 1 waiting, 2 declined. */
    static String pushState(String reference) {
        return field(post("mfa/verifyPush", "{\"pushNotificationReferenceNumber\":\"" + reference + "\"}", null), "pendingResponseType");
    }

    static String post(String path, String json, String session) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("applicationName", "web");
            connection.setRequestProperty("applicationVersion", "1");
            if (session != null) connection.setRequestProperty("Authorization", "Bearer " + session);
            connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String field(String text, String name) {
        Matcher value = Pattern.compile(name + "\"?[=:]\"?([\\w-]+)").matcher(text);
        assertTrue(name + " in " + text, value.find());
        return value.group(1);
    }

    /** Whether the main screen shows the claim history filtered to that kind. */
    static boolean showsHistory(ActivityController<MainActivity> main, String kind) {
        Fragment history = main.get().getSupportFragmentManager().findFragmentByTag("CURRENT_FRAGMENT");
        Fragment tabs = history == null || history.getChildFragmentManager().getFragments().isEmpty() ? null
                : history.getChildFragmentManager().getFragments().get(0);
        return tabs != null && ClaimType.valueOf(kind) == tabs.getArguments().get("BUNDLE_KEY_TAB_VIEW_FILTER_TYPE");
    }

    @Test
    public void aPushTappedWhenTheAppIsNotRunningShowsItsHistoryAfterTheSignIn() {
        Notification posted = deliver("1", "Claim processed");
        // The tap starts the app: the splash, then the sign-in screen; the message waits for the sign-in.
        NotificationHandlerActivity tap = Robolectric.buildActivity(NotificationHandlerActivity.class,
                shadowOf(posted.contentIntent).getSavedIntent()).setup().get();
        SplashActivity splash = SignedInApp.open(SignedInApp.nextStarted(tap));
        ActivityController<MainActivity> main = SignedInApp.signIn(SignedInApp.nextStarted(splash)).setup();
        main.newIntent(SignedInApp.nextStarted(main.get()));
        assertTrue(SignedInApp.waitFor(() -> showsHistory(main, "CLAIM")));
    }

    @Test
    public void aPushIsShownAndItsTapAndActionsReachTheApp() throws Exception {
        // Firebase issues this device its token; the back end's pushes go to it.
        Robolectric.buildService(MyHealthBenefitFirebaseMessagingService.class,
                new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", DEVICE_TOKEN)).create().startCommand(0, 1);
        ActivityController<MainActivity> main = SignedInApp.signIn().setup();

        // A processed claim or a predetermination: the tap, with the app open beneath it, shows
        // the history of that kind.
        String[][] kinds = {{"1", "Claim processed", "CLAIM"}, {"2", "Predetermination ready", "PREDETERMINATION"}};
        for (String[] kind : kinds) {
            Notification posted = deliver(kind[0], kind[1]);
            ActivityController<NotificationHandlerActivity> tap = Robolectric.buildActivity(NotificationHandlerActivity.class,
                    shadowOf(posted.contentIntent).getSavedIntent());
            shadowOf(tap.get()).setIsTaskRoot(false);
            main.newIntent(SignedInApp.nextStarted(tap.setup().get()));
            assertTrue(kind[1], SignedInApp.waitFor(() -> showsHistory(main, kind[2])));
        }

        // A sign-in request: its Approve action answers the back end and takes the notification away.
        String[] push = mfaPushFromBackend();
        Notification approve = deliver("3", "Sign-in request", push);
        assertEquals("Approve", approve.actions[0].title.toString());
        assertEquals("Decline", approve.actions[1].title.toString());
        Robolectric.buildService(MfaPushNotificationActionService.class, shadowOf(approve.actions[0].actionIntent).getSavedIntent())
                .create().startCommand(0, 1);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        assertTrue(SignedInApp.waitFor(() -> pushState(push[3]).equals("0")));

        // Another one, tapped: the app asks in a dialog, and No declines it.
        String[] second = mfaPushFromBackend();
        Notification tapped = deliver("3", "Sign-in request", second);
        NotificationHandlerActivity handler = Robolectric.buildActivity(NotificationHandlerActivity.class,
                shadowOf(tapped.contentIntent).getSavedIntent()).setup().get();
        MfaPushNotificationHandlerActivity dialog = SignedInApp.open(SignedInApp.nextStarted(handler));
        SignedInApp.waitFor(() -> dialog.dialogFragment.cancelButton != null);
        dialog.dialogFragment.cancelButton.performClick();
        assertTrue(dialog.isFinishing());
        assertTrue(SignedInApp.waitFor(() -> pushState(second[3]).equals("2")));
    }
}
