package persistence;

/**
 * Marks a value that carries a priority for the event store; PriorityValue holds it in its value
 * field.
 */
public interface Prioritized {
}
