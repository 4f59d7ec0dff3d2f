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

    // An amount must be a real number: NaN or infinity fails here, before it reaches a claim.
    public static void n(float amount) {
        if (Float.isNaN(amount) || Float.isInfinite(amount)) {
            throw new IllegalArgumentException("Amount is not a number: " + amount);
        }
    }
}
