/*
 * Handles the reply to a notification API call. When the ApiResult reports success, it has
 * NotificationManager dispatch the token-deleted response with the stored manager and badge count.
 * A failed result or a thrown error dispatches nothing; the error is only turned into a string.
 */
package app.notification.callbacks;

import ca.galravik.mobileclaims.app.notification.NotificationManager;

import app.network2.ApiResult;
import app.network2.BaseApiResult;

import api.error.DomainError;

import observers.ApiObserver;

public final class NotificationCountObserver extends ApiObserver {
    public final Integer badgeCount;
    public final NotificationManager manager;

    public NotificationCountObserver(NotificationManager notificationManager, Integer num) {
        this.manager = notificationManager;
        this.badgeCount = num;
    }

    @Override
    public final void onSuccess(Object t) {
        BaseApiResult result = (ApiResult) t;
        if (result.success) {
            NotificationManager.dispatchFCMTokenDeletedResponse(this.manager, this.badgeCount);
        } else {
            ((DomainError) result.error).toString();
        }
    }

    @Override
    public final void onError(Throwable t) {
        t.toString();
    }
}
