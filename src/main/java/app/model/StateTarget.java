package app.model;

/**
 * What a collected state is applied to, such as the screen that shows it.
 */
public interface StateTarget {
}
