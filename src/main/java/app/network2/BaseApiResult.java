package app.network2;

import okio.w_2;

import api.error.ApiError;

import api.error.DomainError;

/**
 * Holds either a successful body with a code or an error; success tells which one is set.
 */
public class BaseApiResult {
    public final Object data;
    public final ApiError error;
    public final boolean success;
    public final int code;

    public BaseApiResult(Object body) {
        this.data = body;
        this.error = null;
        this.success = true;
        // A code of 0 means no HTTP code was recorded.
        this.code = 0;
    }

    public BaseApiResult(Object body, int code) {
        this.data = body;
        this.error = null;
        this.success = true;
        this.code = code;
    }

    public BaseApiResult(DomainError domainError) {
        // An error result requires a non-null domain error.
        w_2.o(domainError);
        this.data = null;
        this.error = domainError;
        this.success = false;
        this.code = 0;
    }
}
