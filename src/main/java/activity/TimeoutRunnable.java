package activity;

import ca.galravik.mobileclaims.app.notification.view.MfaPushNotificationHandlerActivity;

/**
 * Delayed jobs posted by screens, picked by kind. Kind 12: the MFA push dialog has been open for
 * its 5 minutes, so the sign-in request is treated as expired and the screen closes without
 * answering it.
 */
public final class TimeoutRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TimeoutRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12: {
                MfaPushNotificationHandlerActivity activity = (MfaPushNotificationHandlerActivity) target;
                // Already left (onPause finishes it): nothing to close.
                if (activity.isFinishing()) {
                    return;
                }
                if (activity.dialogFragment != null && activity.dialogFragment.isAdded()) {
                    activity.dialogFragment.dismissAllowingStateLoss();
                }
                activity.finish();
                return;
            }
            default:
                throw new IllegalStateException("TimeoutRunnable kind " + kind);
        }
    }
}
