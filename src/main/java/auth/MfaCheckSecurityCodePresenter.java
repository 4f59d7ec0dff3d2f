/*
 * Runs the security-code step of multi-factor sign-in for the authenticator-app screen. On the
 * first attach of a view that was not restored, it asks the server to set up the MFA method if
 * exactly one is available and the context does not skip the authenticator app. refresh builds a
 * verify request from the code the user typed and sends it through a loading wrapper tied to the
 * screen's state view. Results go to ResponseHandler: kind 0 handles the setup response and kind 1
 * handles the verify response.
 */
package auth;

import ca.galravik.mobileclaims.main.mfa.MfaContext;
import ca.galravik.mobileclaims.main.mfa.mfaCheckSecurityCodeFromAuthenticatorApp.view.MfaCheckSecurityCodeFromAuthenticatorAppActivity;

import ralnero.BaseLoadPresenter;
import ralnero.ClaimFormPresenterView;

import com.dalrirex.health.api.swagger.models.MfaSetupRequest;
import com.dalrirex.health.api.swagger.models.MfaVerifyRequest;

import errors.ErrorMapper;

import app.mfa.MfaStepView;

import app.base.MvpView;

import app.network2.ApiRequestFactory;

import app.auth.LoginState;

import reactive.CallResult;

import app.ui.events.LoadRequest;

import util.rx.AppSchedulers;

import java.util.ArrayList;

public final class MfaCheckSecurityCodePresenter extends BaseLoadPresenter {
    public static final int LOADER_ID = 0;
    public LoginState mfaRepository;
    public MfaContext state;

    /**
     * Casts the view to the concrete authenticator-app activity, so any other MfaStepView throws
     * ClassCastException. The request uses method 2, the typed code, and the context's
     * emailAddress value as the setup request ID.
     */
    public static MfaVerifyRequest buildVerifyRequest(MfaStepView mfaStepView) {
        MfaCheckSecurityCodeFromAuthenticatorAppActivity mfaCheckSecurityCodeFromAuthenticatorAppActivity = (MfaCheckSecurityCodeFromAuthenticatorAppActivity) mfaStepView;
        // getClass() throws NullPointerException here if the cast view is null, before any request
        // is built.
        mfaCheckSecurityCodeFromAuthenticatorAppActivity.getClass();
        MfaVerifyRequest request = new MfaVerifyRequest();
        request.setMfaMethod(2);
        request.setClientID("YOUR_CLIENT_ID");
        request.setSecurityCode(mfaCheckSecurityCodeFromAuthenticatorAppActivity.codeInput.getInputText());
        request.setMfaSetupRequestID(mfaCheckSecurityCodeFromAuthenticatorAppActivity.mfaContext.emailAddress);
        return request;
    }

    @Override
    public final void onViewAttached(MvpView view, boolean firstAttach, boolean restored) {
        // Skipping restored or repeat attaches stops setup from being requested again after the
        // view is recreated.
        if (firstAttach && !restored) {
            MfaContext mfaContext = this.state;
            ArrayList arrayList = mfaContext.availableMethods;
            // With a single available method, load its setup right away
            if (arrayList != null && arrayList.size() == 1 && !mfaContext.skipAuthenticatorApp) {
                ApiRequestFactory apiRequestFactory = (ApiRequestFactory) this.mfaRepository.apiFactory;
                // The setup result goes to a kind-0 handler. Errors go to the no-op handler, so a
                // failed setup call leaves the screen as it is.
                apiRequestFactory.execute(apiRequestFactory.tokenApi.setupMfa(new MfaSetupRequest().mfaMethod((Integer) arrayList.get(0)), null, null, null, null, null)).subscribe(new ResponseHandler(this, 0), AppSchedulers.noOpHandler);
            }
        }
    }

    @Override
    public final Object getRequest(ClaimFormPresenterView claimFormPresenterView) {
        // The generic load path and refresh share one request builder, so both send the same
        // fields.
        return buildVerifyRequest((MfaStepView) claimFormPresenterView);
    }

    @Override
    public final void refresh() {
        // LoadRequest gets the activity's stateView so it can show loading for the verify call.
        LoadRequest loadingWrapper = new LoadRequest(this, ((MfaCheckSecurityCodeFromAuthenticatorAppActivity) ((MfaStepView) getView())).stateView);
        MfaVerifyRequest verifyRequest = buildVerifyRequest((MfaStepView) getView());
        LoginState loginState = this.mfaRepository;
        // Verify failures are mapped through ErrorMapper(0) before they reach the kind-1 handler.
        // The false argument is passed to load unchanged.
        loadingWrapper.load(((ApiRequestFactory) loginState.apiFactory).executeMapped(((ApiRequestFactory) loginState.apiFactory).tokenApi.verifyMfa(verifyRequest, null, null, null, null, null), new ErrorMapper(0)), false).subscribe(new ResponseHandler(this, 1), AppSchedulers.noOpHandler);
    }

    @Override
    public final CallResult createSingle(Object obj) {
        return null;
    }
}
