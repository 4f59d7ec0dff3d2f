package app.coroutines;

/**
 * Base of the messages queued for the store's single writer; CoroutineState is the update kind.
 */
public abstract class CoroutineNode {
    public CoroutineNode() {
    }
}
