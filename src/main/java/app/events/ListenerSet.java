package app.events;

/**
 * A set of registered entries that can report how many it holds.
 */
public interface ListenerSet {
    int size();
}
