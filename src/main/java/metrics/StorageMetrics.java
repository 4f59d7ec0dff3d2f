package metrics;

/**
 * How many bytes the event store uses, and how many it may use.
 */
public final class StorageMetrics {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public StorageMetrics(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
