/*
 * Runs one Retrofit call synchronously when subscribed and emits every outcome as an ApiResult
 * through onSuccess. HTTP errors, unreadable bodies and network failures all arrive as results
 * carrying a DomainError. The ErrorMapper builds each DomainError, either from a parsed error body
 * or from a numeric reason. A 401 sub-code also posts an UnauthorizedEvent. Once the call is
 * cancelled, nothing is emitted.
 */
package app.network2;

import com.google.gson.Gson;
import com.dalrirex.health.api.swagger.models.ServiceUnavailable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import api.error.DomainError;

import app.events.EventPoster;

import errors.ErrorMapper;

import app.text2.AnnotationScanner;

import authevents.UnauthorizedEvent;

import retrofit2.Call;
import retrofit2.Response;

import reactive.CallEmitter;
import reactive.CallResult;

public final class CallExecutor extends CallResult {
    public final Call call;
    public final AnnotationScanner errorMapper;
    public final Gson gson;
    public final EventPoster unauthorizedHandler;

    public CallExecutor(Gson gson, Call call, ErrorMapper errorMapper, EventPoster eventPoster) {
        this.gson = gson;
        this.call = call;
        this.errorMapper = errorMapper;
        this.unauthorizedHandler = eventPoster;
    }

    @Override
    public final void execute(CallEmitter singleEmitter) {
        AnnotationScanner errorMapper = this.errorMapper;
        // Each run clones the call because a Retrofit Call can execute only once. The canceller is
        // installed before execute, so cancelling the emitter aborts this clone.
        final Call clone = this.call.clone();
        singleEmitter.setCanceller(new CallCanceller(clone));
        ApiResult apiResult = null;
        try {
            Response response = clone.execute();
            if (clone.isCanceled()) {
                return;
            }
            if (response.isSuccessful()) {
                // A 204 counts as a failure: the result carries an error with code 204 and no
                // data.
                if (response.code() == 204) {
                    apiResult = new ApiResult(errorMapper.createError(204, "HTTP 204: content not found"));
                } else {
                    apiResult = new ApiResult(response.body(), response.code());
                }
            } else {
                // Reading the error body, or parsing a 503 body, can throw; that lands in the
                // outer catch as a generic failure with reason 1.
                String errorBody = response.errorBody().string();
                int code = response.code();
                DomainError domainError;
                if (code == 503) {
                    ServiceUnavailable unavailable = this.gson.fromJson(errorBody, ServiceUnavailable.class);
                    domainError = errorMapper.createError(AnnotationScanner.normalizeStatus(code), unavailable);
                } else {
                    Object responseObj;
                    try {
                        // Other error bodies are parsed into errorMapper.target. A parse failure
                        // or a null result falls back to an error built from the normalized status
                        // code.
                        responseObj = this.gson.fromJson(errorBody, (Class) errorMapper.target);
                    } catch (Exception e) {
                        responseObj = null;
                    }
                    domainError = responseObj != null ? errorMapper.fromResponse(responseObj) : errorMapper.createError(AnnotationScanner.normalizeStatus(code), null);
                }
                apiResult = new ApiResult(domainError);
                // Only a 401 sub-code set by the mapper triggers the event, and the failed result
                // is still emitted.
                if (((DomainError) apiResult.error).subCode == 401) {
                    this.unauthorizedHandler.postEvent(new UnauthorizedEvent());
                }
            }
        } catch (Throwable th) {
            if (clone.isCanceled()) {
                return;
            }
            // Reason 2 means an unknown host, 3 a timeout and 1 anything else; a
            // SocketTimeoutException, for example, gives createError(3, th).
            apiResult = new ApiResult(errorMapper.createError(th instanceof UnknownHostException ? 2 : th instanceof SocketTimeoutException ? 3 : 1, th));
        }
        if (!clone.isCanceled()) {
            // Guarantees onSuccess never receives null.
            if (apiResult == null) {
                apiResult = new ApiResult(errorMapper.createError(1, "error occurred while making request"));
            }
            singleEmitter.onSuccess(apiResult);
        }
    }
}
