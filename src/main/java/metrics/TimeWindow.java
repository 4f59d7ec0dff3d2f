package metrics;

/**
 * The span the client metrics cover: from the last metrics upload to now, in milliseconds.
 */
public final class TimeWindow {
    public final long startMs;
    public final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
