package checkemails;

import android.content.Intent;
import android.view.View;

import ca.galravik.mobileclaims.main.mfa.mfaCheckEmails.view.MfaCheckYourEmailsActivity;
import ca.galravik.mobileclaims.main.mfa.mfaOptions.view.MfaMultiFactorAuthenticationActivity;

import emailcheck.MfaCheckEmailsPresenter;

/**
 * The links of the "check your e-mails" MFA step. Kind 1 (resend) e-mails a new code. Kind 0
 * (skip, shown only when another method exists) goes back to the method list, as the
 * authenticator-code step does (MfaAuthenticatorClickListener).
 */
public final class MfaCheckEmailsClickListener implements View.OnClickListener {

    public final MfaCheckYourEmailsActivity activity;
    public final int kind;

    public MfaCheckEmailsClickListener(MfaCheckYourEmailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        MfaCheckEmailsPresenter presenter = (MfaCheckEmailsPresenter) activity.presenterHolder.presenter;
        switch (kind) {
            case 0: {
                Intent intent = new Intent(activity, MfaMultiFactorAuthenticationActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP: an open method list comes forward and the steps above it close.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("MFA_CONTEXT", activity.mfaContext);
                activity.startActivity(intent);
                return;
            }
            default:
                presenter.sendSecurityCode();
        }
    }
}
