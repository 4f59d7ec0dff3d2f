package auth;

import app.base.ViewAction;

import com.dalrirex.health.api.swagger.models.RefreshTokenSuccess;

import commands.ViewCommand;

import app.network2.ApiRequestFactory;
import app.network2.ApiResult;

import session.LoginState;

import java.util.List;

/**
 * Dispatches API results for the MFA security code screen; kind picks the branch: 0 is the MFA
 * setup fetch, 1 the verify call, anything else the profile fetch.
 */
public final class ResponseHandler implements x7.b_2 {
    public final int kind;
    public final MfaCheckSecurityCodePresenter presenter;

    public ResponseHandler(MfaCheckSecurityCodePresenter mfaCheckSecurityCodePresenter, int kind) {
        this.kind = kind;
        this.presenter = mfaCheckSecurityCodePresenter;
    }

    @Override
    public final void b(Object obj) {
        // Copies into locals so each branch works on the values fixed at construction.
        int kind = this.kind;
        MfaCheckSecurityCodePresenter mfaCheckSecurityCodePresenter = this.presenter;
        ApiResult apiResult = (ApiResult) obj;
        switch (kind) {
            case 0:
                // A failed setup fetch is dropped silently; the view only hears about success.
                if (apiResult.successful) {
                    mfaCheckSecurityCodePresenter.performOnView(new ViewCommand(5, apiResult));
                    return;
                }
                return;
            case 1:
                if (apiResult.successful) {
                    RefreshTokenSuccess refreshTokenSuccess = (RefreshTokenSuccess) apiResult.data;
                    String accessToken = refreshTokenSuccess.getAccessToken();
                    LoginState loginState = mfaCheckSecurityCodePresenter.mfaRepository;
                    ((ApiRequestFactory) loginState.apiFactory).interceptor.accessToken = accessToken;
                    loginState.setRefreshToken(refreshTokenSuccess.getRefreshToken());
                    ApiRequestFactory apiRequestFactory = (ApiRequestFactory) loginState.apiFactory;
                    // Chains a kind 2 handler so the fetched profiles are stored once verification
                    // succeeds.
                    apiRequestFactory.execute(apiRequestFactory.tokenApi.fetchProfiles(null, null, null, null, null)).f(new ResponseHandler(mfaCheckSecurityCodePresenter, 2));
                    return;
                }
                // Unsuccessful results carrying no error leave the view untouched.
                if (apiResult.error != null) {
                    mfaCheckSecurityCodePresenter.performOnView(new ViewAction(28));
                    return;
                }
                return;
            default:
                if (apiResult.successful) {
                    List list = (List) apiResult.data;
                    // Profiles are persisted before the view is told to move on, so the next
                    // screen can read them.
                    mfaCheckSecurityCodePresenter.mfaRepository.database.dao().insertAll(list);
                    mfaCheckSecurityCodePresenter.performOnView(new ViewAction(29));
                    return;
                }
                return;
        }
    }
}
