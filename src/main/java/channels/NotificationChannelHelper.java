package channels;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's one notification channel (API 26+), under the id NotificationManager posts to.
 */
@TargetApi(26)
public final class NotificationChannelHelper {

    /** Same id as the app NotificationManager's NOTIFICATION_CHANNEL_ID. */
    public static final String CHANNEL_ID = "local183.galravik.mobileclaims.channel";

    private NotificationChannelHelper() {
    }

    /** The channel if it was created before, else null. */
    public static NotificationChannel getChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel(CHANNEL_ID);
    }

    /** High importance, so claim and sign-in notices show as heads-up messages. */
    public static NotificationChannel createChannel(String name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
    }
}
