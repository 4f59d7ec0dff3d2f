/*
 * Immutable single-int holder exposed as a Prioritized.
 */
package persistence;

public final class PriorityValue implements Prioritized {
    public final int value;

    public PriorityValue(final int value) {
        this.value = value;
    }
}
