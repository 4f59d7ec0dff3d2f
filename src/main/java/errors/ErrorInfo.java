package errors;

/**
 * An error as the old view callbacks received it: a message for the user and one for debugging.
 */
public class ErrorInfo {
    public final String message;
    public final String debugMessage;

    public ErrorInfo(String message, String debugMessage) {
        this.message = message;
        this.debugMessage = debugMessage;
    }
}
