/*
 * Bundles the work runtime settings: fixed thread, queue and batch limits shared by every
 * instance, two executors, a clock, a runnable scheduler, a default tracer and a tracker counter.
 */
package work;

import common.ValueReader;
import timing.Clock;
import tracing.TrackerCounter;

import java.util.concurrent.ExecutorService;

public final class WorkManagerConfiguration {
    public final int minThreads = 4;
    public final int maxThreads = Integer.MAX_VALUE;
    public final int maxQueueSize = 20;
    public final int batchSize = 8;
    public final ExecutorService taskExecutor;
    public final ExecutorService backgroundExecutor;
    public final Clock clock;
    public final RunnableScheduler runnableScheduler;
    public final ClaimSource defaultTracer;
    public final TrackerCounter trackerCounter;

    public WorkManagerConfiguration(Clock clock) {
        // newExecutor(false) supplies the task executor and newExecutor(true) the background
        // executor; each configuration gets its own pair.
        ExecutorService executor = ValueReader.newExecutor(false);
        this.taskExecutor = executor;
        executor = ValueReader.newExecutor(true);
        this.backgroundExecutor = executor;
        this.clock = new Clock();
        this.runnableScheduler = new RunnableScheduler();
        this.defaultTracer = ClaimSource.DEFAULT;
        this.trackerCounter = new TrackerCounter();
    }
}
