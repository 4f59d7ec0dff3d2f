/*
 * Server-side domain error, built either from a code and a text detail with the message fixed to
 * "server error", or from the default main code with a non-zero sub code.
 */
package api.error;

public final class ServerError extends DomainError {

    public String detail;

    public ServerError(int code, String detail) {
        super(code, "server error");
        this.detail = detail;
    }

    public @Override
    final int getCode() {
        return code;
    }

    public ServerError(String message, int code, Object detail) {
        super(message, code, detail);
    }
}
