package synchronization;

/**
 * Runs work on the event store under its lock, so a store and an upload don't interleave.
 */
public interface EventGuard {
}
