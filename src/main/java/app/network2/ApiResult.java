/*
 * Generic form of BaseApiResult; its three constructors delegate to it, one for failure and two
 * for success.
 */
package app.network2;

import api.error.DomainError;

public final class ApiResult<T> extends BaseApiResult {
    public ApiResult(DomainError domainError) {
        super(domainError);
    }

    public ApiResult(Object body) {
        super(body);
    }

    public ApiResult(Object body, int code) {
        super(body, code);
    }
}
