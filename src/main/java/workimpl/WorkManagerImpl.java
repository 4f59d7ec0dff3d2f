package workimpl;

import android.content.Context;

import androidx.work.WorkManager;

/**
 * The app's handle on the work scheduler; the scheduling itself is AndroidX WorkManager's.
 */
public final class WorkManagerImpl {

    public final WorkManager workManager;

    private WorkManagerImpl(WorkManager workManager) {
        this.workManager = workManager;
    }

    /** WorkManager initialises itself through its start-up provider before Application.onCreate. */
    public static WorkManagerImpl getInstance(Context context) {
        return new WorkManagerImpl(WorkManager.getInstance(context.getApplicationContext()));
    }
}
