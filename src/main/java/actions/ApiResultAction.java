package actions;

import app.base.MvpView;
import app.base.ViewAction;
import app.network2.BaseApiResult;

import ca.galravik.mobileclaims.main.mfa.mfaVerifyPushNotification.view.MfaVerifyPushNotificationActivity;

import com.dalrirex.health.api.swagger.models.MfaPushSecurityCodeResponse;

/**
 * A view action carrying an API result. Kind 6: a push verification was sent; the push screen
 * keeps its reference number in the MFA state (as MfaStepHandler does for a login's push).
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
        if (kind == 6 && view instanceof MfaVerifyPushNotificationActivity
                && result.data instanceof MfaPushSecurityCodeResponse) {
            MfaVerifyPushNotificationActivity activity = (MfaVerifyPushNotificationActivity) view;
            if (activity.mfaContext != null) {
                activity.mfaContext.verificationCode = ((MfaPushSecurityCodeResponse) result.data).getPushNotificationReferenceNumber();
            }
        }
    }
}
