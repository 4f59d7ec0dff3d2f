package persistence;

/**
 * Limits of the event store, the transport runtime's defaults.
 */
public final class ResultAction {
    /** 200 events at most are loaded for one upload batch. */
    public static final ResultAction DEFAULT = new ResultAction(200);

    public final int maxBatchSize;

    public ResultAction(int maxBatchSize) {
        this.maxBatchSize = maxBatchSize;
    }
}
