/*
 * Keeps one posted runnable per work token in a map guarded by lock, while posting and removal on
 * the scheduler's handler happen outside the lock.
 */
package delayedwork;

import androidx.activity.p_2;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import work.RunnableScheduler;
import work.WorkLauncher;
import work.WorkToken;

/**
 * Posts a delayed runnable per token and removes it again when the token is cancelled.
 */
public final class DelayedTokenTracker {

    public final Object lock;
    public final LinkedHashMap runnables;
    public final RunnableScheduler runnableScheduler;
    public final WorkLauncher launcher;
    public final long timeoutMillis;

    public DelayedTokenTracker(RunnableScheduler runnableScheduler,
                               WorkLauncher launcher
    ) {
        this.runnableScheduler = runnableScheduler;
        this.launcher = launcher;
        // Fixed delay for every token: 90 minutes, which is 5,400,000 ms.
        this.timeoutMillis = TimeUnit.MINUTES.toMillis(90);
        this.lock = new Object();
        this.runnables = new LinkedHashMap();
    }

    /**
     * An unknown or already-cancelled token finds nothing in the map, so no callback is removed.
     */
    public void cancel(WorkToken token) {
        Runnable r = null;
        synchronized (lock) {
            r = (Runnable) runnables.remove(token);
        }
        if (r != null) {
            runnableScheduler.handler.removeCallbacks(r);
        }
    }

    /**
     * The runnable built from p_2 with this tracker and token is stored before posting, so cancel
     * can find it.
     */
    public void schedule(final WorkToken token) {
        Runnable r = new p_2(9, this, token);
        synchronized (lock) {
            runnables.put(token, r);
        }
        runnableScheduler.handler.postDelayed(r, timeoutMillis);
    }

}
