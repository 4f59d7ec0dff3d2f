/*
 * Opens the next multi-factor screen from the login activity. The step id picks a target screen
 * and a request code. Before the shared MfaContext is handed to that screen, it is updated with
 * skip flags and, for two of the steps, an MFA type. The context is mutated in place, so the
 * caller's reference sees the new flags, and any flag a step does not set keeps its earlier value.
 */
package app.navigation;

import app.base.MvpView;
import app.base.ViewAction;

import android.content.Intent;

import ca.galravik.mobileclaims.main.mfa.MfaContext;
import ca.galravik.mobileclaims.main.mfa.mfaAuthenticatorApp.view.MfaAuthenticatorAppActivity;
import ca.galravik.mobileclaims.main.mfa.mfaCheckEmails.view.MfaCheckYourEmailsActivity;
import ca.galravik.mobileclaims.main.mfa.mfaCheckSecurityCodeFromAuthenticatorApp.view.MfaCheckSecurityCodeFromAuthenticatorAppActivity;
import ca.galravik.mobileclaims.main.mfa.mfaOptions.view.MfaMultiFactorAuthenticationActivity;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;

import java.util.ArrayList;

public final class MfaStepNavigator implements ViewAction {

    public final MfaContext context;

    /**
     * Values 0 to 4 pick specific screens; any other value takes the default branch.
     */
    public final int stepId;

    public MfaStepNavigator(MfaContext mfaContext, int stepId) {
        this.stepId = stepId;
        context = mfaContext;
    }

    @Override
    public final void perform(MvpView mvpView) {
        // Each branch sets its flags before building the intent, so the started screen receives
        // them. Request codes 125, 120, 124, 123 and 127 tell the results apart, with steps 1 and
        // 3 both using 120.
        switch (stepId) {
            case 0: {
                LoginActivity loginActivity = (LoginActivity) mvpView;
                // Step 0 leaves skipEmailCheck and skipPushCheck at whatever they held before.
                this.context.skipAuthenticatorApp = true;
                Intent intent = new Intent(loginActivity, MfaMultiFactorAuthenticationActivity.class);
                intent.putExtra("MFA_CONTEXT", this.context);
                loginActivity.startActivityForResult(intent, 125);
                return;
            }
            case 1: {
                this.context.skipAuthenticatorApp = false;
                MfaContext mfaContext = this.context;
                mfaContext.skipEmailCheck = true;
                // skipPushCheck is true only with at least two available methods. A null list or a
                // single method gives false; three methods give true.
                ArrayList arrayList = mfaContext.availableMethods;
                mfaContext.skipPushCheck = arrayList != null && arrayList.size() >= 2;
                LoginActivity loginActivity = (LoginActivity) mvpView;
                loginActivity.startActivityForResult(MfaCheckYourEmailsActivity.createIntent(loginActivity, 1, this.context), 120);
                return;
            }
            case 2: {
                this.context.skipAuthenticatorApp = false;
                LoginActivity loginActivity = (LoginActivity) mvpView;
                // Step 2 leaves skipPushCheck unchanged.
                this.context.skipEmailCheck = false;
                loginActivity.startActivityForResult(MfaCheckSecurityCodeFromAuthenticatorAppActivity.createIntent(loginActivity, true, this.context), 124);
                return;
            }
            // Step 3 opens the same email screen, in the same mode and with the same request code
            // as step 1, and differs only in also skipping the authenticator app.
            case 3: {
                this.context.skipAuthenticatorApp = true;
                this.context.skipEmailCheck = true;
                MfaContext mfaContext = this.context;
                ArrayList arrayList = mfaContext.availableMethods;
                mfaContext.skipPushCheck = arrayList != null && arrayList.size() >= 2;
                LoginActivity loginActivity = (LoginActivity) mvpView;
                loginActivity.startActivityForResult(MfaCheckYourEmailsActivity.createIntent(loginActivity, 1, this.context), 120);
                return;
            }
            case 4: {
                this.context.skipAuthenticatorApp = true;
                // This is one of only two steps that set an MFA type; the other is the default
                // branch, which sets 4.
                this.context.mfaType = 2;
                LoginActivity loginActivity = (LoginActivity) mvpView;
                Intent intent = new Intent(loginActivity, MfaAuthenticatorAppActivity.class);
                intent.putExtra("MFA_CONTEXT", this.context);
                loginActivity.startActivityForResult(intent, 123);
                return;
            }
            // Every step id other than 0 to 4 lands here, opening the email screen in mode 5 with
            // push checks never skipped.
            default: {
                this.context.skipAuthenticatorApp = true;
                this.context.mfaType = 4;
                MfaContext mfaContext = this.context;
                mfaContext.skipEmailCheck = true;
                mfaContext.skipPushCheck = false;
                LoginActivity loginActivity = (LoginActivity) mvpView;
                loginActivity.startActivityForResult(MfaCheckYourEmailsActivity.createIntent(loginActivity, 5, this.context), 127);
                return;
            }
        }
    }

}
