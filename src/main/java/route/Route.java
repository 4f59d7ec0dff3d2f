package route;

/**
 * Marker for a navigation route; route interfaces extend it to say which screen they lead to.
 */
public interface Route {
}
