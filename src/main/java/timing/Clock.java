package timing;

import android.os.SystemClock;

/**
 * The clock the work scheduler tells time by: the system clock, unless a test hands in another.
 */
public class Clock {
    /** 0 the wall clock (System.currentTimeMillis), 1 the time since boot (elapsedRealtime). */
    public final int kind;

    public Clock() {
        this(0);
    }

    public Clock(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return kind == 1 ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }
}
