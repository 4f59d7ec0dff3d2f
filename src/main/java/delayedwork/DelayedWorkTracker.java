/*
 * Bundles a scheduler, a runnable scheduler and a clock with a workTimers map that starts empty;
 * the constructor only stores them.
 */
package delayedwork;

import java.util.HashMap;

import work.Logger;

import timing.Clock;

import work.RunnableScheduler;
import work.Scheduler;

public final class DelayedWorkTracker {

    /**
     * Log tag built by Logger.tagWithPrefix from the class name.
     */
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final Scheduler scheduler;
    public final RunnableScheduler runnableScheduler;
    public final Clock clock;

    public final HashMap workTimers;

    public DelayedWorkTracker(Scheduler scheduler,
                              RunnableScheduler runnableScheduler,
                              Clock clock) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        this.clock = clock;
        this.workTimers = new HashMap();
    }

}
