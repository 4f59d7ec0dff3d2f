package persistence;

/**
 * Keeps events until they are sent.
 */
public interface EventScheduler {
}
