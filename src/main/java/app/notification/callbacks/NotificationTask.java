/*
 * Runnable that, when run, has NotificationManager dispatch a user login for the manager given at
 * construction.
 */
package app.notification.callbacks;

import ca.galravik.mobileclaims.app.notification.NotificationManager;

public final class NotificationTask implements Runnable {
    public final NotificationManager manager;
    public final int notificationCode;

    public NotificationTask(NotificationManager notificationManager, int i) {
        this.notificationCode = i;
        this.manager = notificationManager;
    }

    @Override
    public final void run() {
        int i = this.notificationCode;
        NotificationManager.dispatchUserLogin(this.manager);
    }
}
