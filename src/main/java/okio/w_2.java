package okio;

import java.util.Objects;

/**
 * The app's own static helpers, which the minifier merged into one class in this package.
 */
public final class w_2 {
    private w_2() {
    }

    // A required value that is missing fails here, at once, rather than later where it is used.
    public static void o(Object value) {
        Objects.requireNonNull(value);
    }

    // The same check under the second name the minifier gave it (regex patterns, ids, tokens).
    public static void m(Object value) {
        Objects.requireNonNull(value);
    }

    // The same check for a float parameter, which can never be null: nothing to check.
    public static void n(float value) {
    }
}
