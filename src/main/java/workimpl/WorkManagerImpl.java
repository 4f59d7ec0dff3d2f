package workimpl;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

/**
 * The app's handle on the work scheduler; the scheduling itself is AndroidX WorkManager's.
 */
public final class WorkManagerImpl {

    public final WorkManager workManager;

    private WorkManagerImpl(WorkManager workManager) {
        this.workManager = workManager;
    }

    /**
     * WorkManager normally initialises itself through the start-up provider its library manifest
     * adds; this build does not merge library manifests, so on first use it is initialised here
     * with the default configuration.
     */
    public static WorkManagerImpl getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        synchronized (WorkManagerImpl.class) {
            try {
                return new WorkManagerImpl(WorkManager.getInstance(appContext));
            } catch (IllegalStateException notInitialized) {
                WorkManager.initialize(appContext, new Configuration.Builder().build());
                return new WorkManagerImpl(WorkManager.getInstance(appContext));
            }
        }
    }
}
