/*
 * Handles API results for the MFA check presenter, choosing its behaviour by the kind it was built
 * with. Kind 0 forwards a successful setup result to the view. Kind 1 stores the tokens from a
 * successful verify and then fetches claimants through a new handler of kind 2. Kind 2 stores the
 * claimant list and navigates onward.
 */
package auth;

import functional.ThrowingConsumer;

import app.belsanix.CardNavigationAction;

import com.dalrirex.health.api.swagger.models.RefreshTokenSuccess;

import actions.ApiResultAction;

import app.network2.ApiRequestFactory;
import app.network2.ApiResult;

import app.auth.LoginState;

import java.util.List;

public final class ResponseHandler implements ThrowingConsumer {
    /**
     * 0 is setup, 1 is verify, and any other value takes the claimants branch.
     */
    public final int kind;
    public final MfaCheckSecurityCodePresenter presenter;

    public ResponseHandler(MfaCheckSecurityCodePresenter mfaCheckSecurityCodePresenter, int kind) {
        this.kind = kind;
        this.presenter = mfaCheckSecurityCodePresenter;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        MfaCheckSecurityCodePresenter mfaCheckSecurityCodePresenter = this.presenter;
        // Every branch expects an ApiResult, so any other type throws ClassCastException.
        ApiResult apiResult = (ApiResult) obj;
        switch (kind) {
            case 0:
                // An unsuccessful setup result is dropped without telling the view.
                if (apiResult.successful) {
                    mfaCheckSecurityCodePresenter.performOnView(new ApiResultAction(5, apiResult));
                    return;
                }
                return;
            case 1:
                if (apiResult.successful) {
                    RefreshTokenSuccess refreshTokenSuccess = (RefreshTokenSuccess) apiResult.data;
                    // The access token is placed on the shared interceptor before getClaimants is
                    // issued, so the follow-up request is made after the token swap.
                    String accessToken = refreshTokenSuccess.getAccessToken();
                    LoginState loginState = mfaCheckSecurityCodePresenter.mfaRepository;
                    ((ApiRequestFactory) loginState.apiFactory).interceptor.authToken = accessToken;
                    loginState.setRefreshToken(refreshTokenSuccess.getRefreshToken());
                    ApiRequestFactory apiRequestFactory = (ApiRequestFactory) loginState.apiFactory;
                    // No error consumer is passed to this subscription.
                    apiRequestFactory.execute(apiRequestFactory.tokenApi.getClaimants(null, null, null, null, null)).subscribe(new ResponseHandler(mfaCheckSecurityCodePresenter, 2));
                    return;
                }
                // A failed verify triggers navigation action 28 only when an error object is
                // present. A failure without one does nothing.
                if (apiResult.error != null) {
                    mfaCheckSecurityCodePresenter.performOnView(new CardNavigationAction(28));
                    return;
                }
                return;
            // Covers kind 2 and any other unexpected kind. data must be a List of claimants, which
            // is stored before navigation action 29 fires.
            default:
                if (apiResult.successful) {
                    List list = (List) apiResult.data;
                    mfaCheckSecurityCodePresenter.mfaRepository.store.get().setClaimants(list);
                    mfaCheckSecurityCodePresenter.performOnView(new CardNavigationAction(29));
                    return;
                }
                return;
        }
    }
}
