package androidx.activity;

import delayedwork.DelayedTokenTracker;

import work.WorkLauncher;
import work.WorkToken;

/**
 * The app's merged Runnable: the int given at construction says what it does with its two
 * arguments. Kind 9: a tracked run's time is up, so the tracker's launcher stops it.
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
        switch (this.kind) {
            case 9:
                DelayedTokenTracker tracker = (DelayedTokenTracker) this.first;
                tracker.launcher.stopWork((WorkToken) this.second, WorkLauncher.STOP_REASON_TIMEOUT);
                return;
            default:
                throw new IllegalStateException("No runnable of kind " + this.kind);
        }
    }
}
