package persistence;

/**
 * Limits of the event store, the transport runtime's defaults.
 */
public final class ResultAction {
    /** 200 events at most are loaded for one upload batch. */
    public static final ResultAction DEFAULT = new ResultAction(200);

    public final int maxBatchSize;
    /** The store takes no new event once its file reaches 10 MB. */
    public final long maxStorageSize = 10 * 1024 * 1024;
    /** Payloads longer than 80 kB are kept in chunks outside the event row. */
    public final int maxPayloadSize = 80 * 1024;
    /** How long a stored event is kept before clean-up drops it (a week, as the library keeps it). */
    public final long cleanUpAge = 7L * 24 * 60 * 60 * 1000;
    /** How long a caller waits for the store's lock while the database is locked (10 s). */
    public final long timeoutMillis = 10000;

    public ResultAction(int maxBatchSize) {
        this.maxBatchSize = maxBatchSize;
    }
}
