package work;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the work scheduler's delayed runnables on the main thread, through one Handler.
 */
public final class RunnableScheduler {
    public final Handler handler;

    public RunnableScheduler() {
        this.handler = new Handler(Looper.getMainLooper());
    }
}
