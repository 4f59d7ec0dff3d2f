package app.update.errors;

/**
 * An in-app update request failed; errorCode is Play Core's install error code (-9: the update
 * API is not available).
 */
public final class UpdateException extends Exception {
    public final int errorCode;

    public UpdateException(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
