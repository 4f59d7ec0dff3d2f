package app.constraintlayout;

/**
 * Reacts when something it waits on resolves: anchors and dimensions call update on their
 * dependents as soon as their own value is known.
 */
public interface Run {
    void update(Run dependency);
}
