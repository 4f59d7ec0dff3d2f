package api.error;

/**
 * Base of every error an API call can end with: the main code, a message and an optional detail
 * object. Subclasses re-declare getCode, so callers always see the main code held here.
 */
public class ApiError {
    public final int code;
    public final String message;
    // Whatever the server sent with the error (a body or payload); may be null.
    public final Object detail;

    public ApiError(int code, String message, Object detail) {
        this.code = code;
        this.message = message;
        this.detail = detail;
    }

    public int getCode() {
        return code;
    }
}
