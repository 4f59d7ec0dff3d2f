/*
 * Wraps a worker class and its WorkSpec and turns them into an AndroidX periodic request. The
 * spec's interval and flex are read as milliseconds, and its constraints are copied across only
 * when the spec has some.
 */
package work;

import java.util.concurrent.TimeUnit;

import androidx.work.ListenableWorker;

import persistence.WorkSpec;

/**
 * A request to run a worker repeatedly; toWorkManager turns it into WorkManager's own request.
 */
public final class PeriodicWorkRequest {

    public final Class<?> workerClass;
    public final WorkSpec workSpec;

    public PeriodicWorkRequest(Class<?> workerClass, WorkSpec workSpec) {
        this.workerClass = workerClass;
        this.workSpec = workSpec;
    }

    @SuppressWarnings("unchecked")
    public androidx.work.PeriodicWorkRequest toWorkManager() {
        androidx.work.PeriodicWorkRequest.Builder builder = new androidx.work.PeriodicWorkRequest.Builder(
                (Class<? extends ListenableWorker>) workerClass,
                workSpec.intervalDuration, TimeUnit.MILLISECONDS,
                workSpec.flexDuration, TimeUnit.MILLISECONDS);
        // With null constraints, the builder keeps its default constraints.
        if (workSpec.constraints != null) {
            builder.setConstraints(workSpec.constraints.toWorkManager());
        }
        return builder.build();
    }
}
