package checks;

/**
 * Argument checks and null-safe equality, as Kotlin code compiles them.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /**
     * A null argument fails at once, naming the parameter, rather than later at first use.
     */
    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
