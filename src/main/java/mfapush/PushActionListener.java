package mfapush;

import android.content.Intent;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import app.callbacks.DispatchingCallback;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.main.mfa.MfaContext;
import ca.galravik.mobileclaims.main.mfa.mfaPushNotification.view.MfaPushNotificationActivity;
import ca.galravik.mobileclaims.main.mfa.mfaVerifyPushNotification.view.MfaVerifyPushNotificationActivity;

/**
 * The two buttons of the push-notification set-up step. Kind 1 (primary) goes on to verifying
 * with a push when notifications may be shown; otherwise it first asks the user to turn them on
 * (the dialog's OK is DispatchingCallback kind 27; the permission answer or the return from the
 * settings leads on to verifying). Kind 0 (secondary) leaves this method: the step closes and the
 * method picker stays open for another choice.
 */
public final class PushActionListener implements View.OnClickListener {

    public final MfaPushNotificationActivity activity;
    public final int kind;

    public PushActionListener(MfaPushNotificationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1: {
                if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                    // Same hand-over as after the permission was granted (CallbackRouter kind 8).
                    MfaContext mfaContext = activity.mfaContext;
                    mfaContext.phoneNumber = activity.pushToken;
                    Intent intent = new Intent(activity, MfaVerifyPushNotificationActivity.class);
                    intent.putExtra("MFA_CONTEXT", mfaContext);
                    activity.startActivityForResult(intent, 128);
                    return;
                }
                OkCancelDialogFragment dialog = OkCancelDialogFragment.newInstance(true,
                        activity.getString(R.string.mfa_push_turn_on_title),
                        activity.getString(R.string.mfa_push_turn_on_message),
                        activity.getString(R.string.mfa_push_turn_on_ok),
                        activity.getString(R.string.mfa_push_turn_on_cancel));
                dialog.listener = new DispatchingCallback(this, 27);
                dialog.show(activity.getSupportFragmentManager(), "PUSH_NOTIFICATION_DIALOG");
                return;
            }
            default:
                activity.finish();
        }
    }
}
