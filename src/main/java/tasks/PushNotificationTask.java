package tasks;

import android.content.Context;
import android.content.Intent;

import ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo;
import ca.galravik.mobileclaims.main.view.MainActivity;

import core.AppContext;

import notification.PushNotificationCategory;

import pushnotification.PushNotificationMessage;

/**
 * Acts on a push notification the user tapped (NotificationManager.dispatchPushNotificationHandling):
 * a processed claim or a predetermination opens the claim history, which picks its filter from the
 * category (ClaimHistoryCoordinator). MFA pushes have their own screen and are not handled here.
 */
public final class PushNotificationTask implements Runnable {

    public final PushNotificationMessage message;

    public PushNotificationTask(PushNotificationMessage message) {
        this.message = message;
    }

    @Override
    public void run() {
        PushNotificationCategory category = message.notificationCategory;
        if (category != PushNotificationCategory.CLAIM_PROCESSED && category != PushNotificationCategory.PREDETERMINATION) {
            return;
        }
        AllClaimHistoryViewInfo info = new AllClaimHistoryViewInfo();
        info.setOriginatedFromPushNotification(true);
        info.setPushNotificationCategory(category);
        Context context = AppContext.getContext();
        Intent intent = MainActivity.createIntent(context, info);
        // Started from the application context, so it needs a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
