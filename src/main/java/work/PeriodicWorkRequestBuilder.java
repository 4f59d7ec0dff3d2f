package work;

/**
 * Builds a periodic request; its spec's interval and flex are set by the caller before build.
 */
public final class PeriodicWorkRequestBuilder extends WorkRequestBuilder {

    public PeriodicWorkRequestBuilder(Class<?> workerClass) {
        super(workerClass);
    }

    @Override
    public PeriodicWorkRequest build() {
        return new PeriodicWorkRequest(workerClass, workSpec);
    }
}
