package exceptions;

/**
 * An error a subscription had no error handler for; it carries the original error as its cause
 * so the report shows where it came from.
 */
public final class UnhandledException extends RuntimeException {
    public UnhandledException(String message, Throwable cause) {
        super(message, cause);
    }
}
