package errors;

/**
 * A claim can't be started for this benefit type and claimant; the caller tells the user.
 */
public class RalneRoException extends Exception {
    public RalneRoException(String message) {
        super(message);
    }
}
