package polling;

import app.mfa2.MfaVerifyConsumer;
import app.mfa2.MfaVerifyPresenter;
import app.network2.ApiRequestFactory;

import ca.galravik.mobileclaims.main.mfa.MfaContext;

import com.dalrirex.health.api.swagger.models.MfaVerifyPushRequest;

/**
 * The push-MFA screen's poll tick (kind 14, the only kind the app builds): while its presenter
 * polls, asks the server whether the push sent to the member's phone was answered. The answer goes
 * to MfaVerifyConsumer (0 a result, 1 an error), which stops the polling once the push was approved
 * or refused; until then the next tick is posted on the presenter's handler.
 */
public final class PollingRunnable implements Runnable {
    /** Time between two polls. */
    static final long POLL_INTERVAL_MS = 3000L;
    /** Polls before giving up waiting (five minutes); the screen keeps its resend actions. */
    static final int MAX_POLL_ATTEMPTS = 100;

    public final Object presenter;
    public final int kind;

    public PollingRunnable(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MfaVerifyPresenter mfaVerifyPresenter = (MfaVerifyPresenter) presenter;
        // A stopped or replaced poll loop posts nothing more.
        if (!mfaVerifyPresenter.pollingActive || mfaVerifyPresenter.pendingRunnable != this) {
            return;
        }
        if (mfaVerifyPresenter.pollAttempts >= MAX_POLL_ATTEMPTS) {
            mfaVerifyPresenter.stopPolling();
            return;
        }
        mfaVerifyPresenter.pollAttempts++;
        MfaContext mfaContext = mfaVerifyPresenter.mfaState;
        // No answer is sent: the server replies with the push's pending state.
        MfaVerifyPushRequest request = new MfaVerifyPushRequest();
        request.setPushNotificationReferenceNumber(mfaContext.verificationCode);
        request.setClientID("YOUR_CLIENT_ID");
        if (mfaContext.skipAuthenticatorApp) {
            // During MFA setup the request id travels in emailAddress (as for the security code).
            request.setMfaSetupRequestID(mfaContext.emailAddress);
        }
        ApiRequestFactory apiRequestFactory = (ApiRequestFactory) mfaVerifyPresenter.authSession.requestFactory;
        apiRequestFactory.execute(apiRequestFactory.tokenApi.verifyMfaPush(request, null, null, null, null, null))
                .subscribe(new MfaVerifyConsumer(this, 0), new MfaVerifyConsumer(this, 1));
        mfaVerifyPresenter.handler.postDelayed(this, POLL_INTERVAL_MS);
    }
}
