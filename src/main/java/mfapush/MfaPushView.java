package mfapush;

import ralnero.ClaimFormPresenterView;

/**
 * The push-notification set-up screen (MfaPushNotificationActivity) as its presenter sees it.
 */
public interface MfaPushView extends ClaimFormPresenterView {
}
