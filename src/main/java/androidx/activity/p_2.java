package androidx.activity;

import delayedwork.DelayedTokenTracker;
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
            default:
                throw new IllegalStateException("p_2: no action for kind " + kind);
        }
    }
}
