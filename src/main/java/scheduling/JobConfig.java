package scheduling;

import java.util.Set;

/**
 * How one event priority's uploads are scheduled: the usual wait, the longest wait allowed, and the
 * conditions (JobFlag) the job waits for. Built by PresenterDependencies kind 26.
 */
public final class JobConfig {
    public final long delay;
    public final long maxDelay;
    public final Set flags;

    public JobConfig(long delay, long maxDelay, Set flags) {
        this.delay = delay;
        this.maxDelay = maxDelay;
        this.flags = flags;
    }
}
