package app.auth;

import E7.e_2;

import app.bankupdate.NavigationActionHandler;
import app.benefits3.ClaimantRoster;
import app.benefits3.CodeMapper;
import app.benefits3.Language;
import app.benefits3.LoginCredentials;
import dashboard.listeners.CursorMapper;
import app.network2.ApiRequestFactory;
import app.network2.ApiResult;
import app.network2.ClaimsApi;
import util.StringUtils;
import app.wallet2.BenefitCardRepository;

import com.dalrirex.health.api.swagger.models.AccountCreationRequest;
import com.dalrirex.health.api.swagger.models.AuthenticationSuccess;
import com.dalrirex.health.api.swagger.models.MfaVerifyPushRequest;

import java.util.ArrayList;
import java.util.Locale;

import t7.n_2;

/**
 * variant records which constructor ran (0 or 1). getClient returns the same value for both.
 */
public final class LoginState {
    public final int variant;
    public final S4.ClaimsDataHolder storage;
    public final ClaimsApi api;
    public final BenefitCardRepository mapper;

    public LoginState(ClaimsApi claimsApi, BenefitCardRepository benefitCardRepository, S4.ClaimsDataHolder claimsDataHolder) {
        this.variant = 0;
        this.api = claimsApi;
        this.mapper = benefitCardRepository;
        this.storage = claimsDataHolder;
    }

    public final n_2 fetchBaseUrl() {
        ApiRequestFactory apiRequestFactory = (ApiRequestFactory) this.api;
        // The default locale's language picks the code sent with the request.
        Integer code = Language.fromTag(Locale.getDefault().getLanguage()).code;
        return apiRequestFactory.execute(apiRequestFactory.tokenApi.getBaseUrl(code, null, null, null, null, "host", "app-host.example"));
    }

    /**
     * Loads the last user from the store only while none is cached. Returns null when the store
     * has none.
     */
    public final String getLastUsername() {
        S4.ClaimsDataHolder claimsDataHolder = this.storage;
        if (claimsDataHolder.lastUser == null) {
            claimsDataHolder.lastUser = claimsDataHolder.store.getLastLoggedInUser();
        }
        if (claimsDataHolder.lastUser != null) {
            S4.ClaimsDataHolder claimsDataHolder2 = this.storage;
            if (claimsDataHolder2.lastUser == null) {
                claimsDataHolder2.lastUser = claimsDataHolder2.store.getLastLoggedInUser();
            }
            return claimsDataHolder2.lastUser.username;
        }
        return null;
    }

    public final ClaimantRoster getClient() {
        switch (this.variant) {
            case 0:
                return this.storage.getClaimantRoster();
            default:
                return this.storage.getClaimantRoster();
        }
    }

    /**
     * On success the refresh token is saved only when z is true or no MFA method is offered. The
     * access token is always set before the user-info request.
     */
    public final n_2 handleAuthentication(String str, ApiResult apiResult, boolean z) {
        ArrayList arrayList;
        if (apiResult.success) {
            AuthenticationSuccess authenticationSuccess = (AuthenticationSuccess) apiResult.data;
            // A null or empty MFA method list counts as no MFA.
            if (z || (arrayList = (ArrayList) authenticationSuccess.getAllowedMFAMethods()) == null || arrayList.size() < 1) {
                S4.ClaimsDataHolder claimsDataHolder = this.storage;
                LoginCredentials fingerprintSetting = claimsDataHolder.store.getFingerprintSetting();
                if (fingerprintSetting == null) {
                    // With no stored setting, a new one is created before the refresh token is
                    // written into it.
                    fingerprintSetting = new LoginCredentials(null, false);
                }
                fingerprintSetting.value = authenticationSuccess.getRefreshToken();
                claimsDataHolder.setFingerprintSetting(fingerprintSetting);
            }
            String accessToken = authenticationSuccess.getAccessToken();
            ApiRequestFactory apiRequestFactory = (ApiRequestFactory) this.api;
            apiRequestFactory.session.accessToken = accessToken;
            return new e_2(apiRequestFactory.execute(apiRequestFactory.tokenApi.getUserInfo(null, null, null, null, null)), new CursorMapper(this, str, apiResult, 3), 1);
        }
        // A failed result is passed on unchanged.
        return n_2.b(apiResult);
    }

    public final n_2 createAccount(AccountCreationRequest accountCreationRequest) {
        ApiRequestFactory apiRequestFactory = (ApiRequestFactory) this.api;
        return CodeMapper.executeCall(1, apiRequestFactory, apiRequestFactory.tokenApi.createAccount(accountCreationRequest, null, null, null, null, null));
    }

    /**
     * Null or empty text returns early, so an existing setting is not replaced by a blank one.
     */
    public final void saveFingerprintSetting(String str) {
        if (StringUtils.isNullOrEmpty(str)) {
            return;
        }
        this.storage.setFingerprintSetting(new LoginCredentials(str, true));
    }

    public final void verifyPushNotification(T0.PushNotificationMessage pushNotificationMessage, String str) {
        MfaVerifyPushRequest mfaVerifyPushRequest = new MfaVerifyPushRequest();
        mfaVerifyPushRequest.setPushNotificationReferenceNumber(pushNotificationMessage.referenceNumber);
        mfaVerifyPushRequest.setPushNotificationAnswer(str);
        mfaVerifyPushRequest.setMfaSetupRequestID(pushNotificationMessage.mfaSetupRequestId);
        mfaVerifyPushRequest.setClientID("YOUR_CLIENT_ID");
        mfaVerifyPushRequest.setSecurityCode(pushNotificationMessage.securityCode);
        ApiRequestFactory apiRequestFactory = (ApiRequestFactory) this.api;
        // The result reaches only the two handlers, and nothing is returned to the caller.
        CodeMapper.executeCall(0, apiRequestFactory, apiRequestFactory.tokenApi.verifyPush(mfaVerifyPushRequest, null, null, null, null, null)).h(M7.e_2.b).d(new NavigationActionHandler(10), new NavigationActionHandler(11));
    }

    public LoginState(S4.ClaimsDataHolder claimsDataHolder, ClaimsApi claimsApi, BenefitCardRepository benefitCardRepository) {
        this.variant = 1;
        this.storage = claimsDataHolder;
        this.api = claimsApi;
        this.mapper = benefitCardRepository;
    }
}
