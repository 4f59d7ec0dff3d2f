/*
 * Consumes the outcome of one poll made by a PollingRunnable for MfaVerifyPresenter. Kind 0 takes
 * the ApiResult and, on success, reads the pending response type from the push-verify response. It
 * then finishes the exchange, stops with an error dialog, or leaves polling alone. Any other kind
 * takes a Throwable and stops polling. Finishing stores the new access and refresh tokens, may
 * save the push token, and requests the claimant list, whose result goes to MfaPushResultConsumer
 * kind 1.
 */
package app.mfa2;

import operators.ObservableCallOperator;

import schedulers.WorkSchedulers;

import app.benefits3.ClaimantRoster;
import app.network2.ApiRequestFactory;
import app.network2.ApiResult;

import ca.galravik.mobileclaims.app.notification.NotificationManager;
import ca.galravik.mobileclaims.main.mfa.MfaContext;
import ca.galravik.mobileclaims.main.mfa.mfaVerifyPushNotification.view.MfaVerifyPushNotificationActivity;

import com.dalrirex.health.api.swagger.models.MfaVerifyPushResponse;

import polling.PollingRunnable;

import app.auth.LoginState;

import reactive.CallResult;
import reactive.CallScheduler;

import mainthread.SchedulerProvider;

import reactive.ResultConsumer;

public final class MfaVerifyConsumer implements ResultConsumer {
    public final int kind;
    public final PollingRunnable owner;

    public MfaVerifyConsumer(PollingRunnable pollingRunnable, int i) {
        this.kind = i;
        this.owner = pollingRunnable;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        PollingRunnable pollingRunnable = this.owner;
        switch (i) {
            case 0:
                ApiResult apiResult = (ApiResult) obj;
                pollingRunnable.getClass();
                if (apiResult.success) {
                    MfaVerifyPresenter mfaVerifyPresenter = (MfaVerifyPresenter) pollingRunnable.presenter;
                    mfaVerifyPresenter.getClass();
                    Object obj2 = apiResult.data;
                    // A successful result without data is ignored, leaving polling as it is.
                    if (obj2 == null) {
                        return;
                    }
                    MfaVerifyPushResponse mfaVerifyPushResponse = (MfaVerifyPushResponse) obj2;
                    int pendingResponseType = mfaVerifyPushResponse.getPendingResponseType();
                    // Type 0 ends polling, and types 2 and 3 stop polling and show an error dialog
                    // with that same number. Any other type, such as 1, returns without touching
                    // the polling state.
                    if (pendingResponseType == 0) {
                        mfaVerifyPresenter.pollingActive = false;
                        MfaContext mfaContext = mfaVerifyPresenter.mfaState;
                        boolean z = mfaContext.skipAuthenticatorApp;
                        LoginState loginState = mfaVerifyPresenter.authSession;
                        // The push token is saved only when the authenticator app is skipped and a
                        // claimant roster already exists. It uses the roster's member id and the
                        // context's phone number.
                        if (z) {
                            ClaimantRoster claimantRoster = loginState.getClaimantRoster();
                            if (claimantRoster != null) {
                                NotificationManager.sharedInstance().saveUserTokenAfterMfaSetup(claimantRoster.memberId, NotificationManager.sharedInstance().getPushNotificationTokenIdFromApiApproval(), mfaContext.phoneNumber);
                            }
                        }
                        String accessToken = mfaVerifyPushResponse.getAccessToken();
                        ((ApiRequestFactory) loginState.requestFactory).interceptor.authToken = accessToken;
                        loginState.saveRefreshToken(mfaVerifyPushResponse.getRefreshToken());
                        ApiRequestFactory apiRequestFactory = (ApiRequestFactory) loginState.requestFactory;
                        // The call runs on the background scheduler and its result is observed on
                        // the main thread.
                        CallResult callResult = apiRequestFactory.execute(apiRequestFactory.tokenApi.getClaimants(null, null, null, null, null)).subscribeOn(WorkSchedulers.background);
                        CallScheduler scheduler = SchedulerProvider.mainThread();
                        new ObservableCallOperator(callResult, scheduler, 0).subscribe(new MfaPushResultConsumer(mfaVerifyPresenter, 1));
                        // stopPolling also removes any queued runnable from the handler, which
                        // clearing pollingActive above does not do.
                        mfaVerifyPresenter.stopPolling();
                        return;
                    }
                    if (pendingResponseType != 2) {
                        if (pendingResponseType != 3) {
                            return;
                        }
                        mfaVerifyPresenter.stopPolling();
                        ((MfaVerifyPushNotificationActivity) mfaVerifyPresenter.view).showErrorDialog(3);
                        return;
                    }
                    mfaVerifyPresenter.stopPolling();
                    ((MfaVerifyPushNotificationActivity) mfaVerifyPresenter.view).showErrorDialog(2);
                    return;
                }
                return;
            default:
                // The error is not shown; polling just stops.
                Throwable throwable = (Throwable) obj;
                ((MfaVerifyPresenter) pollingRunnable.presenter).stopPolling();
                return;
        }
    }
}
