/*
 * Checks, against a local test back end, that the app has already enqueued unique periodic work
 * for DailyTaskWorker with a 24-hour interval, and that running the worker refreshes the device's
 * push registration. The messaging service first receives a token, and signing in registers it.
 * The test then backdates the registration's last access by a day. Finally it builds the worker
 * through WorkManager's own factory and expects the run to bring last access within the last
 * minute.
 */
package ca.galravik.mobileclaims.app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import backend.Backend;

import ca.galravik.mobileclaims.app.notification.models.FCMToken;
import ca.galravik.mobileclaims.app.notification.service.MyHealthBenefitFirebaseMessagingService;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.SignedInApp;

/** The daily task: scheduled by HealthApp, it keeps the device's push registration fresh on the back end. */
@RunWith(RobolectricTestRunner.class)
public class DailyTaskWorkerTest {

    /**
     * Started once for the class and shared by the whole test.
     */
    static Backend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = SignedInApp.startBackend();
    }

    @Test
    public void theDailyTaskIsScheduledAndRefreshesTheDevicesRegistration() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
        // Nothing in the test enqueues work, so this entry must come from the app's own start-up.
        List<WorkInfo> daily = workManager.getWorkInfosForUniqueWork("TASK_REFRESH_FCM_TOKEN").get();
        assertEquals(1, daily.size());
        WorkInfo work = daily.get(0);
        assertTrue(work.getTags().contains(DailyTaskWorker.class.getName()));
        // Room keeps the spec off the main thread.
        WorkSpec spec = CompletableFuture.supplyAsync(() -> workManager.getWorkDatabase().workSpecDao()
                .getWorkSpec(work.getId().toString())).get();
        assertTrue(spec.isPeriodic());
        // intervalDuration is in milliseconds, so 24 hours is 86,400,000.
        assertEquals(TimeUnit.HOURS.toMillis(24), spec.intervalDuration);

        // Firebase issues the device a token; signing in registers it with the back end.
        Robolectric.buildService(MyHealthBenefitFirebaseMessagingService.class,
                new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "device-token-daily")).create().startCommand(0, 1);
        SignedInApp.signIn();
        // Registration completes asynchronously, so the stored token is awaited rather than read
        // at once.
        assertTrue(SignedInApp.waitFor(() -> NotificationManager.sharedInstance().getFCMToken() != null));
        FCMToken stored = NotificationManager.sharedInstance().getFCMToken();
        // The back end keys registrations by the token ID the app stored, and keeps the Firebase
        // token given to the service.
        Backend.PushToken registration = backend.pushTokens.get(stored.getTokenID());
        assertEquals("device-token-daily", registration.token);
        // Backdated a day, so a recent access time afterwards can only come from the worker's run.
        registration.lastAccess = DateTime.now().minusDays(1);

        // The run WorkManager would make: its worker factory builds the worker for this work.
        Configuration config = workManager.getConfiguration();
        // Mirrors what WorkManager passes: no input data, the work's id, tags and attempt count,
        // and the configuration's executor and factory, with the last two arguments null.
        WorkerParameters params = new WorkerParameters(work.getId(), Data.EMPTY, work.getTags(), new WorkerParameters.RuntimeExtras(),
                work.getRunAttemptCount(), config.getExecutor(), workManager.getWorkTaskExecutor(), config.getWorkerFactory(), null, null);
        // Building by class name through the configured factory checks that the worker can be
        // created the way WorkManager creates it.
        ListenableWorker worker = config.getWorkerFactory().createWorkerWithDefaultFallback(app, DailyTaskWorker.class.getName(), params);
        assertNotNull(worker);
        // The worker's future must end in success, and the back-end update is awaited separately
        // below.
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());
        // Last access was set a day back, so a time within the last minute shows the run updated
        // it.
        assertTrue(SignedInApp.waitFor(() -> registration.lastAccess.isAfter(DateTime.now().minusMinutes(1))));
    }
}
