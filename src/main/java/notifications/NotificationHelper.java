package notifications;

import android.content.Context;

/**
 * Access to the system notification service for the app's notification actions.
 */
public final class NotificationHelper {
    public final android.app.NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.notificationManager =
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
