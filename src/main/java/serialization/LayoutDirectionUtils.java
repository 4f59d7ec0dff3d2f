package serialization;

import android.content.res.Resources;
import android.view.View;

/**
 * Helpers the minifier gathered into one class.
 */
public final class LayoutDirectionUtils {
    private LayoutDirectionUtils() {
    }

    // True when the current configuration lays text out right to left.
    public static boolean isRtl(Resources resources) {
        return resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    // An error that has no subscriber left to take it: printed, then given to the thread's
    // uncaught-exception handler, as RxJava does when no error hook is set.
    public static void reportError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null.");
        }
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }
}
