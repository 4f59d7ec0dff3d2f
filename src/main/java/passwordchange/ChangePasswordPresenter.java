/*
 * Builds an account-update request from the form's current and new password fields and sends it
 * through the token API. On a successful reply that carries data, it stores the returned access
 * token on the API's interceptor. The result itself is passed on unchanged, whatever its outcome.
 */
package passwordchange;

import app.auth.LoginState;
import app.benefits3.CodeMapper;
import app.network2.ApiRequestFactory;
import app.network2.BaseApiResult;

import ca.galravik.mobileclaims.onboarding.changepassword.view.ChangePasswordActivity;

import com.dalrirex.health.api.swagger.models.AccountUpdateRequest;
import com.dalrirex.health.api.swagger.models.AccountUpdateSuccess;

import ralnero.BaseLoadPresenter;
import ralnero.ClaimFormPresenterView;

import reactive.CallResult;

/**
 * Sends the new password (POST account/update). The server signs the member in again with it, so
 * the new access token replaces the old one.
 */
public final class ChangePasswordPresenter extends BaseLoadPresenter {
    public final LoginState loginState;

    public ChangePasswordPresenter(LoginState loginState) {
        this.loginState = loginState;
    }

    @Override
    public Object getRequest(ClaimFormPresenterView view) {
        // The view must be the ChangePasswordActivity, so any other view fails this cast.
        ChangePasswordActivity activity = (ChangePasswordActivity) view;
        AccountUpdateRequest request = new AccountUpdateRequest();
        request.setCurrentPassword(activity.currentPasswordField.getInputText());
        request.setNewPassword(activity.newPasswordField.getInputText());
        return request;
    }

    @Override
    public CallResult createSingle(Object request) {
        // createSingle casts its argument to AccountUpdateRequest, the type getRequest builds.
        ApiRequestFactory api = (ApiRequestFactory) loginState.api;
        return CodeMapper.executeCall(6, api, api.tokenApi.updateAccount((AccountUpdateRequest) request, null, null, null, null, null))
                .map(value -> {
                    BaseApiResult result = (BaseApiResult) value;
                    // A failed result, or a success without data, keeps the old token. Because
                    // this runs inside map, the new token is stored before the result reaches any
                    // subscriber.
                    if (result.success && result.data != null) {
                        api.interceptor.authToken = ((AccountUpdateSuccess) result.data).getAccessToken();
                    }
                    return result;
                });
    }
}
