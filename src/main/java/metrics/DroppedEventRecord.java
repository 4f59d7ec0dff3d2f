package metrics;

/**
 * A count of events from one log source that were dropped for one reason.
 */
public final class DroppedEventRecord {
    public final String logSource;
    public final long count;
    public final DropReason reason;

    public DroppedEventRecord(String logSource, long count, DropReason reason) {
        this.logSource = logSource;
        this.count = count;
        this.reason = reason;
    }

    /** A record inside a DroppedEventGroup, which holds the log source itself. */
    public DroppedEventRecord(long count, DropReason reason) {
        this(null, count, reason);
    }
}
