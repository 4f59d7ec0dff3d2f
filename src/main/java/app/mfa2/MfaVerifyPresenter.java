/*
 * Drives the push-notification verification screen. When the view attaches with the first flag
 * set, it either posts a PollingRunnable on handler or asks the server to send a push security
 * code. pendingRunnable and pollingActive hold the polling state, which the poll-result consumers
 * also change. stopPolling is what removes the queued runnable, so requestSecurityCode and
 * cancelRequest call it first to keep no poll queued.
 */
package app.mfa2;

import android.os.Handler;

import app.base.MvpView;
import app.network2.ApiRequestFactory;
import app.ui.events.LoadPresenter;

import ca.galravik.mobileclaims.app.notification.NotificationManager;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.EftResponseHandler;
import ca.galravik.mobileclaims.main.mfa.MfaContext;
import ca.galravik.mobileclaims.main.mfa.mfaVerifyPushNotification.view.MfaVerifyPushNotificationActivity;

import ralnero.BaseLoadPresenter;
import ralnero.ClaimFormPresenterView;

import com.dalrirex.health.api.swagger.models.MfaPushSecurityCodeRequest;

import errors.ErrorMapper;

import polling.PollingRunnable;

import cancellation.Cancelable;

import app.auth.LoginState;

import reactive.CallResult;

import disposables.DisposableHolder;

import mfaview.MfaVerifyView;

import reactive.AppSchedulers;

public final class MfaVerifyPresenter extends BaseLoadPresenter {
    public static final int DEFAULT_STATE = 0;
    public LoginState authSession;
    public Handler handler;
    public MfaContext mfaState;
    public DisposableHolder requestTask;
    public PollingRunnable pendingRunnable = null;
    public int pollAttempts = 0;
    public boolean pollingActive = false;
    public MfaVerifyView view;

    /**
     * Stops polling, then disposes requestTask at most once. The disposable is taken out and
     * nulled under the holder's lock, with disposed checked again inside, and then disposed
     * outside the lock.
     */
    public final void cancelRequest() {
        stopPolling();
        DisposableHolder disposableHolder = this.requestTask;
        if (disposableHolder == null || disposableHolder.disposed) {
            return;
        }
        Cancelable disposable = null;
        synchronized (disposableHolder) {
            if (disposableHolder.disposed) {
                return;
            }
            Cancelable disposable2 = (Cancelable) disposableHolder.disposable;
            disposableHolder.disposable = null;
            disposable = disposable2;
        }
        DisposableHolder.dispose(disposable);
    }

    @Override
    public final Object getRequest(ClaimFormPresenterView claimFormPresenterView) {
        MfaVerifyView mfaVerifyView = (MfaVerifyView) claimFormPresenterView;
        return null;
    }

    @Override
    public final CallResult createSingle(Object obj) {
        String str = (String) obj;
        return null;
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onViewAttached(MvpView mvpView, boolean z, boolean z2) { // the hook, so the base keeps the view
        this.view = (MfaVerifyView) mvpView;
        if (z) {
            MfaContext mfaContext = this.mfaState;
            boolean skip = mfaContext.skipAuthenticatorApp;
            // Polling starts only when the authenticator app is not skipped, pushRequestId is 4
            // and push notifications are disabled. For example, skip false, id 4 and enabled true
            // falls to requestSecurityCode. pushRequestId is unboxed only after the skip check,
            // and a null there throws NullPointerException.
            if (!skip && mfaContext.pushRequestId.intValue() == 4 && !mfaContext.pushNotificationEnabled) {
                this.pollingActive = true;
                // The attempt counter is reset, and the runnable is kept in pendingRunnable so
                // stopPolling can remove it from the handler.
                this.pollAttempts = 0;
                PollingRunnable pollingRunnable = new PollingRunnable(this, 14);
                this.pendingRunnable = pollingRunnable;
                this.handler.post(pollingRunnable);
            } else {
                requestSecurityCode(false);
            }
        }
    }

    public final void requestSecurityCode(boolean z) {
        NotificationManager.sharedInstance().setPushNotificationReferenceNumber(null);
        stopPolling();
        MfaPushSecurityCodeRequest mfaPushSecurityCodeRequest = new MfaPushSecurityCodeRequest();
        MfaContext mfaContext = this.mfaState;
        // With the authenticator app skipped, the request carries the context's email address as
        // the setup request id and its phone number as the registration token. Otherwise it
        // carries the device's current FCM token.
        if (mfaContext.skipAuthenticatorApp) {
            mfaPushSecurityCodeRequest.setMfaSetupRequestID(mfaContext.emailAddress);
            mfaPushSecurityCodeRequest.setPushNotificationRegistrationToken(mfaContext.phoneNumber);
        } else {
            mfaPushSecurityCodeRequest.setPushNotificationRegistrationToken(NotificationManager.sharedInstance().getCurrentFCMToken());
        }
        // The attached view must be the push-notification activity, whose status view shows
        // progress while the call runs.
        LoadPresenter progressRequest = new LoadPresenter(this, ((MfaVerifyPushNotificationActivity) ((MfaVerifyView) getAttachedView())).statusView);
        ApiRequestFactory apiRequestFactory = (ApiRequestFactory) this.authSession.requestFactory;
        // Errors are mapped by ErrorMapper 4, and the outcome goes to EftResponseHandler 5 on the
        // main scheduler with z passed along.
        progressRequest.withProgress(apiRequestFactory.executeWithMapper(apiRequestFactory.tokenApi.sendMfaPushNotification(mfaPushSecurityCodeRequest, null, null, null, null, null), new ErrorMapper(4)), false).subscribe(new EftResponseHandler(5, this, z), AppSchedulers.main);
    }

    public final void stopPolling() {
        this.pollingActive = false;
        PollingRunnable pollingRunnable = this.pendingRunnable;
        if (pollingRunnable != null) {
            this.handler.removeCallbacks(pollingRunnable);
            this.pendingRunnable = null;
        }
    }
}
