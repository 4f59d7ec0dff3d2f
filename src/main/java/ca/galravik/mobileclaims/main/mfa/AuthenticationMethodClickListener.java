/*
 * Handles a tap on one authentication-method row and starts the next multi-factor step for that
 * method's type. At click time it reads the adapter's selection listener, casts it to
 * DispatchingCallback, and treats its target as the MfaMultiFactorAuthenticationActivity. It then
 * sets skip flags on that activity's shared mfaContext and launches a follow-up activity for
 * result, with a distinct request code per path. The launched activity sees the flags because each
 * one is set before the context goes into the intent.
 */
package ca.galravik.mobileclaims.main.mfa;

import android.content.Intent;
import android.view.View;

import ca.galravik.mobileclaims.app.notification.NotificationManager;
import ca.galravik.mobileclaims.main.mfa.mfaAuthenticatorApp.view.MfaAuthenticatorAppActivity;
import ca.galravik.mobileclaims.main.mfa.mfaCheckEmails.view.MfaCheckYourEmailsActivity;
import ca.galravik.mobileclaims.main.mfa.mfaCheckSecurityCodeFromAuthenticatorApp.view.MfaCheckSecurityCodeFromAuthenticatorAppActivity;
import ca.galravik.mobileclaims.main.mfa.mfaOptions.view.MfaMultiFactorAuthenticationActivity;
import ca.galravik.mobileclaims.main.mfa.mfaVerifyPushNotification.view.MfaVerifyPushNotificationActivity;

import java.util.ArrayList;

import authmethods.AuthenticationMethod;
import authselection.AuthenticationMethodSelectionListener;
import app.callbacks.DispatchingCallback;

/**
 * OnClickListener to dispatch the corresponding event based on the type of the selected authentication method.
 * Dispatch selection event to attached {@link AuthenticationMethodSelectionListener}.
 *
 */
public final class AuthenticationMethodClickListener implements View.OnClickListener {
    /**
     * The adapter is kept rather than its listener, so a listener set after this row was bound is
     * still the one used.
     */
    public final AuthenticationMethodListAdapter adapter;
    public final AuthenticationMethod method;

    public AuthenticationMethodClickListener(AuthenticationMethodListAdapter adapter, AuthenticationMethod method) {
        this.adapter = adapter;
        this.method = method;
    }

    @Override
    public final void onClick(View v) {
        // Precondition: a listener must be set, and it must be a DispatchingCallback whose target
        // is MfaMultiFactorAuthenticationActivity, or the casts below fail.
        AuthenticationMethodSelectionListener listener = AuthenticationMethodListAdapter.getSelectionListener(this.adapter);
        int k = this.method.type;
        DispatchingCallback dispatchingCallback = (DispatchingCallback) listener;

        if (k == 2) {
            MfaMultiFactorAuthenticationActivity activity = (MfaMultiFactorAuthenticationActivity) dispatchingCallback.target;

            // Authenticator app not set up yet: start its setup flow
            ArrayList<Integer> enabledMethods;
            // A null or empty list counts as "not enabled". For example, enabledMethods [1, 4]
            // lacks 2, so the setup flow starts with request code 123.
            if ((enabledMethods = activity.mfaContext.enabledMethods) == null || enabledMethods.size() == 0 || !enabledMethods.contains(2)) {
                activity.mfaContext.skipAuthenticatorApp = true;
                Intent intent = new Intent(activity, MfaAuthenticatorAppActivity.class);
                intent.putExtra("MFA_CONTEXT", activity.mfaContext);
                activity.startActivityForResult(intent, 123);
                return;
            }

            // Type 2 is already enabled, so both skip flags are cleared and the code-check screen
            // opens with request 124.
            activity.mfaContext.skipAuthenticatorApp = false;
            activity.mfaContext.skipEmailCheck = false;
            activity.startActivityForResult(MfaCheckSecurityCodeFromAuthenticatorAppActivity.createIntent(activity, true, activity.mfaContext), 124);

        } else if (k == 1) {
            MfaMultiFactorAuthenticationActivity activity = (MfaMultiFactorAuthenticationActivity) dispatchingCallback.target;

            // skipAuthenticatorApp is left as it was on this path; only the e-mail and push flags
            // are set, then request 120 starts.
            activity.mfaContext.skipEmailCheck = true;
            activity.mfaContext.skipPushCheck = true;
            activity.startActivityForResult(MfaCheckYourEmailsActivity.createIntent(activity, 2, activity.mfaContext), 120);
        } else if (k == 4) {
            MfaMultiFactorAuthenticationActivity activity = (MfaMultiFactorAuthenticationActivity) dispatchingCallback.target;

            // Any stored push reference number is cleared before either push path begins.
            NotificationManager.sharedInstance().setPushNotificationReferenceNumber(null);

            // Push notifications not set up yet: verify by e-mail first
            ArrayList<Integer> enabledMethods;
            // Same membership test as the type-2 branch, here for 4. For example, [2] alone sends
            // the user to the e-mail check with request 127.
            if ((enabledMethods = activity.mfaContext.enabledMethods) == null || enabledMethods.size() == 0 || !enabledMethods.contains(4)) {
                activity.mfaContext.skipAuthenticatorApp = true;
                activity.mfaContext.skipEmailCheck = true;
                activity.mfaContext.skipPushCheck = false;
                activity.mfaContext.pushNotificationEnabled = false;
                activity.startActivityForResult(MfaCheckYourEmailsActivity.createIntent(activity, 5, activity.mfaContext), 127);
                return;
            }

            // Push is already enabled: the skip flags are cleared, pushNotificationEnabled is set,
            // and verification starts with request 128.
            activity.mfaContext.skipAuthenticatorApp = false;
            activity.mfaContext.skipEmailCheck = false;
            activity.mfaContext.pushNotificationEnabled = true;

            Intent intent = new Intent(activity, MfaVerifyPushNotificationActivity.class);
            intent.putExtra("MFA_CONTEXT", activity.mfaContext);
            // A type other than 1, 2 or 4 falls through, changing nothing and starting nothing.
            activity.startActivityForResult(intent, 128);
        }

    }
}
