/*
 * Network failure error, built one of two ways: the default main code with a non-zero sub code and
 * a payload (detail stays null), or a response code as main code, keeping the response body in
 * detail.
 */
package api.error;

import java.io.Serializable;

public final class NetworkError extends DomainError {

    @Override
    public final int getCode() {
        return code;
    }

    public final String detail;

    public NetworkError(int subCode, Serializable payload) {
        super("network error", subCode, payload);
        this.detail = null;
    }
    public NetworkError(int jsonResponseCode, String jsonResponseBody, String configExceptionToString) {
        super(jsonResponseCode, configExceptionToString);
        this.detail = jsonResponseBody;
    }
}
