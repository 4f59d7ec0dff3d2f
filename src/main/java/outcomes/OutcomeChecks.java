package outcomes;

/**
 * Reads Kotlin Result values held as plain objects (a failure is kotlin.Result.Failure).
 */
public final class OutcomeChecks {
    private OutcomeChecks() {
    }

    /** The failure's exception, or null when the value is a success. */
    public static Throwable failureOf(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
