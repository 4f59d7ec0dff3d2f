/*
 * Outcome of one API call: either a success holding the response body and a status code, or a
 * failure holding a DomainError with no data. success, isSuccess and successful always agree, as
 * do data and value. error is set only on failure.
 */
package app.network2;

import okio.w_2;

import api.error.ApiError;

import api.error.DomainError;

public class BaseApiResult {
    public final Object data;
    public final ApiError error;
    public final boolean success;
    /**
     * Zero unless the two-argument constructor is used, so failures always keep 0.
     */
    public final int code;
    // The same values under the names other classes read them by (core1).
    public final boolean isSuccess;
    public final boolean successful;
    public final Object value;

    public BaseApiResult(Object body) {
        this.data = body;
        this.error = null;
        this.success = true;
        this.code = 0;
        this.isSuccess = this.successful = true;
        this.value = body;
    }

    public BaseApiResult(Object body, int code) {
        this.data = body;
        this.error = null;
        this.success = true;
        this.code = code;
        this.isSuccess = this.successful = true;
        this.value = body;
    }

    public BaseApiResult(DomainError domainError) {
        w_2.o(domainError);
        this.data = null;
        this.error = domainError;
        this.success = false;
        this.code = 0;
        this.isSuccess = this.successful = false;
        this.value = null;
    }
}
