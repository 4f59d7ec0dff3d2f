package app.semaphore;

/**
 * A coroutine waiting for the mutex; owner is what it locks with, handed back on unlock.
 */
public final class IntentDataCreator {
    public final Object owner;

    public IntentDataCreator(Object owner) {
        this.owner = owner;
    }
}
