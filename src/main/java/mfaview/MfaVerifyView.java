package mfaview;

import ralnero.ClaimFormPresenterView;

/**
 * The push-notification MFA verification screen as its presenter (app.mfa2.MfaVerifyPresenter)
 * sees it; the actions reach the screen's views by casting to MfaVerifyPushNotificationActivity.
 */
public interface MfaVerifyView extends ClaimFormPresenterView {
}
