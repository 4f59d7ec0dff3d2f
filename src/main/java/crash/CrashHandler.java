package crash;

import android.content.Context;
import android.util.Log;

/**
 * Default handler for uncaught exceptions: logs the crash, then hands it to the handler that was
 * installed before (the platform's, which ends the process), so the crash still surfaces.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final Context context;
    public final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Context context) {
        this.context = context;
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "Uncaught exception in " + thread.getName(), throwable);
        if (previous != null && previous != this) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
