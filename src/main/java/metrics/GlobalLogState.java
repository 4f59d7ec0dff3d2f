package metrics;

/**
 * The metrics that belong to no single log source: the store's size.
 */
public final class GlobalLogState {
    public final StorageMetrics storageMetrics;

    public GlobalLogState(StorageMetrics storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
