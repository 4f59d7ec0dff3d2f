package app.events;

/**
 * One step of the app's event-transport copy that turns a value into another (the CCT backend's
 * send of a request, the event store's readers of a cursor).
 */
public interface EventCallback {
    Object apply(Object value);
}
