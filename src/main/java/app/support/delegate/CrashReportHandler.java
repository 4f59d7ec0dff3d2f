package app.support.delegate;

import android.content.Context;
import android.content.Intent;

import ca.galravik.mobileclaims.splash.view.SplashActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Custom Crash Report Handler class for handling application crashes
 * <p>
 * Records the exception with Crashlytics and restarts the app from the splash screen.
 */
public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {

    public final Object context;

    public CrashReportHandler(Object context) {
        this.context = context;
    }

    @Override
    public final void uncaughtException(Thread thread, final Throwable exception) {
        // The constructor takes any Object, but it is cast to Context here, so a non-Context value
        // throws inside the crash handler itself.
        Context context = (Context) this.context;

        FirebaseCrashlytics.getInstance().recordException(exception);
        // The key marks the recorded report as coming from an uncaught exception, not a caught
        // one.
        FirebaseCrashlytics.getInstance().setCustomKey("IS_UNCAUGHT_EXCEPTION", 1);

        // give some time for logging before the process is killed
        try {
            Thread.sleep(500);
        } catch (InterruptedException ignore) {
        }

        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK is required when the context is not an Activity; CLEAR_TASK drops the old back
        // stack so the splash starts fresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("EXCEPTION_FLAG", true);
        context.startActivity(intent);
        // The splash is started before the process is killed; System.exit follows as a second way
        // to end it.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

}
