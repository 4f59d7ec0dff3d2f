package actions;

import app.base.MvpView;
import app.base.ViewAction;
import app.network2.BaseApiResult;

import ca.galravik.mobileclaims.main.mfa.mfaCheckSecurityCodeFromAuthenticatorApp.view.MfaCheckSecurityCodeFromAuthenticatorAppActivity;
import ca.galravik.mobileclaims.main.mfa.mfaVerifyPushNotification.view.MfaVerifyPushNotificationActivity;

import com.dalrirex.health.api.swagger.models.MfaPushSecurityCodeResponse;
import com.dalrirex.health.api.swagger.models.MfaSetupResponse;

/**
 * A view action carrying an API result. Kind 5: the authenticator set-up arrived (see perform).
 * Kind 6: a push verification was sent; the push screen keeps its reference number in the MFA
 * state (as MfaStepHandler does for a login's push).
 */
public final class ApiResultAction implements ViewAction {
    public final int kind;
    public final BaseApiResult result;

    public ApiResultAction(int kind, BaseApiResult result) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void perform(MvpView view) {
        // Kind 5: the authenticator app's set-up arrived (auth.ResponseHandler kind 0); the code
        // screen keeps its request id in the MFA state, where the verify request reads it.
        if (kind == 5 && view instanceof MfaCheckSecurityCodeFromAuthenticatorAppActivity
                && result.data instanceof MfaSetupResponse) {
            MfaCheckSecurityCodeFromAuthenticatorAppActivity activity = (MfaCheckSecurityCodeFromAuthenticatorAppActivity) view;
            if (activity.mfaContext != null) {
                activity.mfaContext.emailAddress = ((MfaSetupResponse) result.data).getMfaSetupRequestID();
            }
            return;
        }
        if (kind == 6 && view instanceof MfaVerifyPushNotificationActivity
                && result.data instanceof MfaPushSecurityCodeResponse) {
            MfaVerifyPushNotificationActivity activity = (MfaVerifyPushNotificationActivity) view;
            if (activity.mfaContext != null) {
                activity.mfaContext.verificationCode = ((MfaPushSecurityCodeResponse) result.data).getPushNotificationReferenceNumber();
            }
        }
    }
}
