package workimpl;

import java.util.List;

import androidx.work.ExistingPeriodicWorkPolicy;

import work.PeriodicWorkRequest;

/**
 * Unique periodic work to enqueue under one name. The policy is the minified 1-based kind:
 * 1 replaces the existing schedule, 2 keeps it (so a relaunch does not reset the daily timer).
 */
public final class WorkContinuation {

    public final WorkManagerImpl workManager;
    public final String name;
    public final int policy;
    public final List<PeriodicWorkRequest> requests;

    public WorkContinuation(WorkManagerImpl workManager, String name, int policy, List<PeriodicWorkRequest> requests) {
        this.workManager = workManager;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }

    public void enqueue() {
        ExistingPeriodicWorkPolicy existing = policy == 1 ? ExistingPeriodicWorkPolicy.REPLACE
                : ExistingPeriodicWorkPolicy.KEEP;
        for (PeriodicWorkRequest request : requests) {
            workManager.workManager.enqueueUniquePeriodicWork(name, existing, request.toWorkManager());
        }
    }
}
