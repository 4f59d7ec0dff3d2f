package util;

/**
 * Argument checks the filter builders run on their inputs before building a filter.
 */
public final class Checks {

    private Checks() {
    }

    /** Throws NullPointerException when value is null; returns it otherwise. */
    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException("Required value was null.");
        }
        return value;
    }
}
