package mfaverify;

import android.content.Intent;
import android.view.View;

import app.mfa2.MfaVerifyPresenter;

import ca.galravik.mobileclaims.main.mfa.MfaContext;
import ca.galravik.mobileclaims.main.mfa.mfaCheckEmails.view.MfaCheckYourEmailsActivity;
import ca.galravik.mobileclaims.main.mfa.mfaOptions.view.MfaMultiFactorAuthenticationActivity;
import ca.galravik.mobileclaims.main.mfa.mfaVerifyPushNotification.view.MfaVerifyPushNotificationActivity;

/**
 * The links of the push verification step, as on the authenticator-code step
 * (MfaAuthenticatorClickListener). Kind 0 cancels: the waiting stops and the step closes. Kind 1
 * (shown when e-mail is offered) verifies by an e-mailed code instead. Kind 2 (shown when another
 * method exists) goes back to the method list.
 */
public final class VerifyActionListener implements View.OnClickListener {

    public final MfaVerifyPushNotificationActivity activity;
    public final int kind;

    public VerifyActionListener(MfaVerifyPushNotificationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ((MfaVerifyPresenter) activity.presenterHolder.presenter).cancelRequest();
                activity.finish();
                return;
            case 1: {
                // The polling stops first so a late approval can't race the e-mailed code.
                ((MfaVerifyPresenter) activity.presenterHolder.presenter).cancelRequest();
                MfaContext mfaContext = activity.mfaContext;
                mfaContext.skipEmailCheck = true;
                mfaContext.skipPushCheck = true;
                activity.startActivityForResult(MfaCheckYourEmailsActivity.createIntent(activity, 4, mfaContext), 126);
                return;
            }
            default: {
                Intent intent = new Intent(activity, MfaMultiFactorAuthenticationActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP: an open method list comes forward and the steps above it close.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("MFA_CONTEXT", activity.mfaContext);
                activity.startActivity(intent);
            }
        }
    }
}
