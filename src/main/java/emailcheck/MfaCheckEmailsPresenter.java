package emailcheck;

import android.app.Activity;

import app.auth.LoginState;
import app.base.MvpView;
import app.network2.ApiRequestFactory;
import app.network2.ApiResult;
import app.ui.events.LoadRequest;

import ca.galravik.mobileclaims.main.mfa.mfaCheckEmails.view.MfaCheckYourEmailsActivity;

import claims.actions.ProviderActionHandler;

import com.dalrirex.health.api.swagger.models.MfaEmailSecurityCodeRequest;
import com.dalrirex.health.api.swagger.models.MfaSetupRequest;
import com.dalrirex.health.api.swagger.models.MfaVerifyRequest;
import com.dalrirex.health.api.swagger.models.RefreshTokenSuccess;

import ralnero.BaseLoadPresenter;
import ralnero.ClaimFormPresenterView;

import reactive.CallResult;

import util.rx.AppSchedulers;

/**
 * The "check your e-mails" MFA step (MfaCheckYourEmailsActivity): the server e-mails a security
 * code, the user types it in and submits it (refresh). calledFrom says why the step runs: 1, 2 and
 * 4 sign in with the e-mailed code (from the login, the method picker and as the fall-back of a
 * code screen); 3 proves the address before the authenticator app is set up, 5 before push
 * notifications are set up. A set-up
 * hands the server's set-up answer on to the next screen (ProviderActionHandler 4 opens the
 * authenticator app pairing, 3 the push notification screen).
 */
public final class MfaCheckEmailsPresenter extends BaseLoadPresenter {

    public LoginState loginState;
    public int calledFrom;

    private boolean forSetup() {
        return calledFrom == 3 || calledFrom == 5;
    }

    private ApiRequestFactory api() {
        return (ApiRequestFactory) loginState.apiFactory;
    }

    private MfaCheckYourEmailsActivity screen() {
        return (MfaCheckYourEmailsActivity) getView();
    }

    @Override
    public void onViewAttached(MvpView view, boolean firstAttach, boolean recreated) {
        // The code is sent once per visit; a rotated screen keeps waiting for the same e-mail.
        if (firstAttach && !recreated) {
            sendSecurityCode();
        }
    }

    /** Asks the server to e-mail a (new) security code; also the screen's resend link. */
    public void sendSecurityCode() {
        MfaEmailSecurityCodeRequest request = new MfaEmailSecurityCodeRequest();
        request.setForMfaSetup(forSetup());
        new LoadRequest(this, screen().stateView)
                .load(api().execute(api().tokenApi.sendMfaEmailSecurityCode(request, null, null, null, null, null)), false)
                .subscribe(result -> { }, AppSchedulers.noOpHandler);
    }

    /** Submits the typed code: it signs in, or it unlocks the set-up of the chosen method. */
    @Override
    public void refresh() {
        MfaCheckYourEmailsActivity activity = screen();
        String code = activity.emailInput.getInputText();
        LoadRequest loading = new LoadRequest(this, activity.stateView);
        if (forSetup()) {
            MfaSetupRequest request = new MfaSetupRequest();
            // 4 is the push notification method, 2 the authenticator app.
            request.setMfaMethod(calledFrom == 5 ? 4 : 2);
            request.setSetupCode(code);
            loading.load(api().execute(api().tokenApi.setupMfa(request, null, null, null, null, null)), false)
                    .subscribe(result -> {
                        if (((ApiResult) result).successful) {
                            performOnView(new ProviderActionHandler(calledFrom == 5 ? 3 : 4, (ApiResult) result));
                        }
                    }, AppSchedulers.noOpHandler);
            return;
        }
        MfaVerifyRequest request = new MfaVerifyRequest();
        request.setMfaMethod(1);
        request.setSecurityCode(code);
        loading.load(api().execute(api().tokenApi.verifyMfa(request, null, null, null, null, null)), false)
                .subscribe(result -> {
                    ApiResult apiResult = (ApiResult) result;
                    if (apiResult.successful) {
                        // The verified sign-in's tokens replace the ones of the first login step.
                        RefreshTokenSuccess tokens = (RefreshTokenSuccess) apiResult.data;
                        api().interceptor.authToken = tokens.getAccessToken();
                        loginState.setRefreshToken(tokens.getRefreshToken());
                        performOnView(view -> {
                            Activity screen = (Activity) view;
                            screen.setResult(Activity.RESULT_OK);
                            screen.finish();
                        });
                    }
                }, AppSchedulers.noOpHandler);
    }

    // The screen's loads run through sendSecurityCode and refresh, not through the base load.
    @Override
    public Object getRequest(ClaimFormPresenterView view) {
        return null;
    }

    @Override
    public CallResult createSingle(Object request) {
        return null;
    }
}
