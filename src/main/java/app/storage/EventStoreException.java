package app.storage;

/**
 * The event store could not be reached in time (its lock or its database).
 */
public final class EventStoreException extends RuntimeException {
    public EventStoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
