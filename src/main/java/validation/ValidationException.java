package validation;

/**
 * A filter or form built from the screen's current input is not valid (e.g. a required selection
 * is empty); the screen keeps its apply/submit option off until it is.
 */
public class ValidationException extends RuntimeException {

    public ValidationException(String message) {
        super(message);
    }
}
