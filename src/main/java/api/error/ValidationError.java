/*
 * Domain error built either from a main code alone, or from the default main code plus a non-zero
 * sub code.
 */
package api.error;

public final class ValidationError extends DomainError {

    public @Override
    final int getCode() {
        return code;
    }

    public ValidationError(int code, String message) {
        super(code, message);
    }

    public ValidationError(String message, int code, Object detail) {
        super(message, code, detail);
    }
}
