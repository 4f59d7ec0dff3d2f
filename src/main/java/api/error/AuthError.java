/*
 * Domain error whose constructor code becomes the sub code; zero throws.
 */
package api.error;

public final class AuthError extends DomainError {
    public @Override

    final int getCode() { return code; }

    public AuthError(String message, int code, Object detail) {
        super(message, code, detail);
    }
}
