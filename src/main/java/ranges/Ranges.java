package ranges;

/**
 * Range clamps (Kotlin's coerceIn, as the minifier left it).
 */
public final class Ranges {
    private Ranges() {
    }

    /** The value, raised to minimum or lowered to maximum; a minimum above the maximum is an error. */
    public static long coerceIn(long value, long minimum, long maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum "
                    + maximum + " is less than minimum " + minimum + '.');
        }
        if (value < minimum) {
            return minimum;
        }
        return value > maximum ? maximum : value;
    }
}
