package metrics;

import java.util.List;

/**
 * The dropped-event counts of one log source, one record per reason.
 */
public final class DroppedEventGroup {
    /** The record list's initial size in the protobuf message this mirrors. */
    public static final int DEFAULT_CAPACITY = 10;

    public final String logSource;
    public final List<DroppedEventRecord> records;

    public DroppedEventGroup(String logSource, List<DroppedEventRecord> records) {
        this.logSource = logSource;
        this.records = records;
    }
}
