package app.coroutines;

/**
 * Stand-in for the store's collection frame that IterateContinuation keeps between suspensions
 * (see CoroutineOwner); the frame only holds it.
 */
public class CollectionFrame {
}
