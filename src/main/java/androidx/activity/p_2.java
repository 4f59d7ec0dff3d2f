package androidx.activity;

import app.events.EventPoster;
import delayedwork.DelayedTokenTracker;
import util.StringUtils;
import work.WorkLauncher;
import work.WorkToken;

/**
 * The app's own Runnables, which the minifier merged into one class in this package; kind picks
 * what run does with the two captured objects.
 */
public final class p_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public p_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9:
                // A tracked run's time is up (DelayedTokenTracker): its launcher stops it.
                ((DelayedTokenTracker) first).launcher.stopWork((WorkToken) second, WorkLauncher.STOP_REASON_TIMEOUT);
                return;
            case 16:
                // Posted to the main looper by EventPoster; now on the main thread, post for real.
                ((EventPoster) first).postEvent((StringUtils) second);
                return;
            default:
                throw new IllegalStateException("p_2: no action for kind " + kind);
        }
    }
}
