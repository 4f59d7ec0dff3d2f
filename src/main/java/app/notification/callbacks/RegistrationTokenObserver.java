/*
 * Receives the reply to a registration-token request. On success, it has NotificationManager
 * dispatch the response together with the token and tag given at construction. onSuccess casts the
 * result to ApiResult and passes it to handleResponse. onError and failed results only turn the
 * error into a string, so nothing is dispatched. The variant set in the constructor picks a switch
 * branch in each method, and every branch takes the same steps.
 */
package app.notification.callbacks;

import ca.galravik.mobileclaims.app.notification.NotificationManager;

import com.dalrirex.health.api.swagger.models.RegistrationTokenSuccessResponse;

import api.error.DomainError;

import app.network2.ApiResult;

import observers.ApiObserver;

import java.util.Objects;

public final class RegistrationTokenObserver extends ApiObserver {
    public final int variant;
    public final String tag;
    public final NotificationManager manager;
    public final String token;

    /**
     * The second argument is stored as token and the third as tag, the order in which dispatch
     * later receives them.
     */
    public RegistrationTokenObserver(NotificationManager notificationManager, String str, String str2, int i) {
        this.variant = i;
        this.manager = notificationManager;
        this.token = str;
        this.tag = str2;
    }

    @Override
    public final void onSuccess(Object t) {
        switch (this.variant) {
            case 0:
                handleResponse((ApiResult) t);
                return;
            case 1:
                handleResponse((ApiResult) t);
                return;
            default:
                handleResponse((ApiResult) t);
                return;
        }
    }

    @Override
    public final void onError(Throwable t) {
        switch (this.variant) {
            case 0:
                t.toString();
                return;
            case 1:
                t.toString();
                return;
            default:
                t.toString();
                return;
        }
    }

    public final void handleResponse(ApiResult result) {
        switch (this.variant) {
            case 0:
                if (result.success) {
                    // data is cast to RegistrationTokenSuccessResponse only after success is true;
                    // a successful result carrying other data would throw ClassCastException.
                    RegistrationTokenSuccessResponse response = (RegistrationTokenSuccessResponse) result.data;
                    Objects.toString(response);
                    NotificationManager.dispatchRegistrationTokenSuccessResponse(this.manager, this.token, this.tag, response);
                    return;
                }
                ((DomainError) result.error).toString();
                return;
            case 1:
                if (result.success) {
                    RegistrationTokenSuccessResponse response2 = (RegistrationTokenSuccessResponse) result.data;
                    Objects.toString(response2);
                    NotificationManager.dispatchRegistrationTokenSuccessResponse(this.manager, this.token, this.tag, response2);
                    return;
                }
                ((DomainError) result.error).toString();
                return;
            default:
                if (result.success) {
                    RegistrationTokenSuccessResponse response3 = (RegistrationTokenSuccessResponse) result.data;
                    Objects.toString(response3);
                    NotificationManager.dispatchRegistrationTokenSuccessResponse(this.manager, this.token, this.tag, response3);
                    return;
                }
                ((DomainError) result.error).toString();
                return;
        }
    }
}
