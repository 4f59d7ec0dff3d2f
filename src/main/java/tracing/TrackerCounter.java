package tracing;

/**
 * Kept by the work scheduler's configuration, one per configuration.
 */
public final class TrackerCounter {
}
