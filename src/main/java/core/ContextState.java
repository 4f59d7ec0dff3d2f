package core;

/**
 * A result that arrives later: an update is acknowledged through it once it has been written,
 * or failed with the exception that stopped it.
 */
public interface ContextState {
    boolean complete(Object value);

    boolean completeExceptionally(Throwable exception);

    // Blocks until completed; rethrows the failure when it was completed exceptionally.
    Object await() throws InterruptedException;
}
