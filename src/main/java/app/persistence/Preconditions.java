package app.persistence;

/**
 * Base of the app's task executors (the background pool holder and the main-thread poster). Each
 * subclass carries its own way of running work; the base gives them one type.
 */
public abstract class Preconditions {
}
