/*
 * Sets up the application process. Before anything else runs, it loads secondary dex files when
 * the runtime cannot do so itself. On creation it then builds the shared AppContext, subscribes
 * the application to that context's event bus, installs a crash handler and schedules a repeating
 * DailyTaskWorker job. The bus subscription lets any code post a LoginRequiredEvent and have the
 * login screen started from here, and onTerminate removes that subscription again.
 */
package ca.galravik.mobileclaims.app;

import persistence.WorkSpec;

import core.AppContext;

import collections.CollectionUtils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import ca.galravik.mobileclaims.app.notification.DailyTaskWorker;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;

import crash.CrashHandler;

import multidex.MultiDex;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;

import events.LoginRequiredEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import di.AppComponent;

import work.Constraints;
import work.Logger;
import work.PeriodicWorkRequest;
import work.PeriodicWorkRequestBuilder;
import work.WorkRequestBuilder;

import workimpl.WorkContinuation;
import workimpl.WorkManagerImpl;

import ranges.Ranges;

import checks.ErrorReporter;

public class HealthApp extends Application {

    public static boolean initialized;


    /**
     * Runs before onCreate, so any dex patching is finished before code that needs it runs; when
     * the runtime already supports multidex, it only logs and returns.
     */
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        HashSet installedApks = MultiDex.installedApk;
        Log.i("MultiDex", "Installing application");
        if (MultiDex.vmMultidexCapable) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                // A Context that throws here, or that yields no ApplicationInfo, has no apk or
                // data paths to patch, so installation is skipped rather than failed.
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                // Hands the installer the apk path and the app data directory taken from the
                // ApplicationInfo.
                MultiDex.doInstallation(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any other failure stops startup with an unchecked exception that keeps only the
                // original message, not the cause.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }


    @Override
    public final void onCreate() {
        super.onCreate();
        // The null check and the creation both run under the AppContext class lock, so only one
        // AppContext is built even if another thread creates it through the same lock at the same
        // moment.
        synchronized (AppContext.class) {
            if (AppContext.instance == null) {
                AppContext.instance = new AppContext(this);
            }
        }

        EventBus eventBus = ((AppComponent) AppContext.getComponent()).getBus().eventBus;
        // EventBus throws if the same subscriber is registered twice, so registration is guarded
        // by this check.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // From this point on, uncaught exceptions on threads that have no handler of their own go
        // to CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));

        TimeUnit repeatIntervalTimeUnit = TimeUnit.HOURS;
        ErrorReporter.checkNotNull(repeatIntervalTimeUnit, "repeatIntervalTimeUnit");
        WorkRequestBuilder builder = new PeriodicWorkRequestBuilder(DailyTaskWorker.class);
        WorkSpec spec = builder.workSpec;
        // 24 hour interval and flex, clamped to the minimum interval and flex durations
        long durationMillis = repeatIntervalTimeUnit.toMillis(24L);
        long minInterval = 900000L;
        String tag = WorkSpec.TAG;
        if (durationMillis < 900000L) {
            Logger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        long interval;
        if (durationMillis < 900000L) {
            interval = 900000L;
        } else {
            interval = durationMillis;
        }
        if (durationMillis < 900000L) {
            durationMillis = 900000L;
        }
        if (interval < 900000L) {
            Logger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        // interval is already at least 900,000 at this point, so it is stored unchanged.
        spec.intervalDuration = interval >= 900000L ? interval : minInterval;
        if (durationMillis < 300000L) {
            Logger.get().warning(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        if (durationMillis > spec.intervalDuration) {
            Logger.get().warning(tag, "Flex duration greater than interval duration; Changed to " + interval);
        }
        // Flex is held between 300,000 ms (5 minutes) and the interval; with the 24 hour input it
        // equals the interval, 86,400,000.
        spec.flexDuration = Ranges.coerceIn(durationMillis, 300000L, spec.intervalDuration);
        Constraints constraints = new Constraints(2, false, false, false, false, -1L, -1L,
                CollectionUtils.toSet(new LinkedHashSet<>()));
        builder.workSpec.constraints = constraints;
        PeriodicWorkRequest request = (PeriodicWorkRequest) builder.build();
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(this);
        // Enqueues the single request as a continuation named "TASK_REFRESH_FCM_TOKEN" on the
        // WorkManager instance for this context.
        new WorkContinuation(workManager, "TASK_REFRESH_FCM_TOKEN", 2, Collections.singletonList(request)).enqueue();
    }


    /**
     * Android calls this only in emulated process environments, so the bus unregistration here
     * does not run on devices.
     */
    @Override
    public final void onTerminate() {
        EventBus eventBus = ((AppComponent) AppContext.getComponent()).getBus().eventBus;
        eventBus.unregister(this);
        super.onTerminate();
    }


    /**
     * Runs when a LoginRequiredEvent is posted on the bus registered in onCreate, and starts an
     * activity from the application context.
     */
    @Subscribe
    public void onEvent(LoginRequiredEvent event) {
        startActivity(LoginActivity.W(this));
    }


}
