/*
 * Handles a tap on the authenticator-app security code screen by choosing the next multi-factor
 * step from the action code fixed at construction. Action 0 marks only the authenticator app as
 * skipped and reopens the authenticator app screen. Action 1 marks email and push as skipped and
 * starts the email check screen for a result. Any other action returns to the options screen. The
 * activity's MfaContext is changed in place before it is handed on, so the next screen sees the
 * updated skip flags.
 */
package app.mfa;

import android.content.Intent;
import android.view.View;

import ca.galravik.mobileclaims.main.mfa.MfaContext;
import ca.galravik.mobileclaims.main.mfa.mfaAuthenticatorApp.view.MfaAuthenticatorAppActivity;
import ca.galravik.mobileclaims.main.mfa.mfaCheckEmails.view.MfaCheckYourEmailsActivity;
import ca.galravik.mobileclaims.main.mfa.mfaCheckSecurityCodeFromAuthenticatorApp.view.MfaCheckSecurityCodeFromAuthenticatorAppActivity;
import ca.galravik.mobileclaims.main.mfa.mfaOptions.view.MfaMultiFactorAuthenticationActivity;

public final class MfaAuthenticatorClickListener implements View.OnClickListener {
    /**
     * Screen that owns the shared MfaContext and starts each next screen.
     */
    public final MfaCheckSecurityCodeFromAuthenticatorAppActivity activity;
    /**
     * Chooses the branch in onClick: 0, 1, or any other value.
     */
    public final int action;

    public MfaAuthenticatorClickListener(MfaCheckSecurityCodeFromAuthenticatorAppActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // The flags are set on the activity's own context object, so the change stays on
                // the current screen as well as in the extra.
                MfaContext mfaContext = activity.mfaContext;
                mfaContext.skipEmailCheck = false;
                mfaContext.skipPushCheck = false;
                mfaContext.skipAuthenticatorApp = true;
                Intent intent = new Intent(core.AppContext.getContext(), MfaAuthenticatorAppActivity.class);
                intent.addFlags(67108864);
                // The next screen reads the context back under the key "MFA_CONTEXT".
                intent.putExtra("MFA_CONTEXT", activity.mfaContext);
                activity.startActivity(intent);
                return;
            }
            case 1: {
                MfaContext mfaContext = activity.mfaContext;
                mfaContext.skipEmailCheck = true;
                mfaContext.skipPushCheck = true;
                // Unlike the other branches, this one expects a result, which returns to the
                // activity with request code 126.
                activity.startActivityForResult(MfaCheckYourEmailsActivity.createIntent(activity, 4, mfaContext), 126);
                return;
            }
            default: {
                // Every action other than 0 or 1 falls here and leaves the skip flags unchanged.
                Intent intent = new Intent(core.AppContext.getContext(), MfaMultiFactorAuthenticationActivity.class);
                intent.addFlags(67108864);
                intent.putExtra("MFA_CONTEXT", activity.mfaContext);
                activity.startActivity(intent);
            }
        }
    }
}
