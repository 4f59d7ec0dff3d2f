/*
 * Domain error with the default main code; its code argument is the required non-zero sub code.
 */
package api.error;

public final class NotFoundError extends DomainError {

    public @Override

    final int getCode() {
        return code;
    }

    public NotFoundError(String message, int code, Object detail) {
        super(message, code, detail);
    }
}
