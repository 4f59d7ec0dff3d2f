package synchronization;

/**
 * Work run under the event store's lock; its result is handed back to the caller.
 */
public interface ExecutorCallback {
    Object execute();
}
