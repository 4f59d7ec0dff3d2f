/*
 * Wraps the claims data holder, the claims API and the benefit card repository behind login calls.
 * Each method that calls the API casts the api to ApiRequestFactory and runs a call from its
 * tokenApi, so an api of another type fails the cast. On success, authentication stores the access
 * token on the factory's interceptor and may save the refresh token as the fingerprint credential.
 * It then chains a claimants request whose response is mapped together with the original result.
 */
package app.auth;

import operators.ObservableMapOperator;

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

import reactive.CallResult;

import mainthread.SchedulerProvider;

public final class LoginState {
    /**
     * Set to 0 by the (api, repository, holder) constructor and to 1 by the (holder, api,
     * repository) one; getClient is the only method that reads it.
     */
    public final int variant;
    public final app.claims.ClaimsDataHolder storage;
    public final ClaimsApi api;
    public final BenefitCardRepository mapper;
    // The same three objects under the names other classes read them by.
    public final app.claims.ClaimsDataHolder claimsData;
    public final app.claims.ClaimsDataHolder store;
    public final app.claims.ClaimsDataHolder dataHolder;
    public final ClaimsApi requestFactory;
    public final ClaimsApi apiFactory;
    public final ClaimsApi requests;
    public final BenefitCardRepository cache;

    public LoginState(ClaimsApi claimsApi, BenefitCardRepository benefitCardRepository, app.claims.ClaimsDataHolder claimsDataHolder) {
        this.variant = 0;
        this.api = claimsApi;
        this.mapper = benefitCardRepository;
        this.storage = claimsDataHolder;
        this.claimsData = this.store = this.dataHolder = claimsDataHolder;
        this.requestFactory = this.apiFactory = this.requests = claimsApi;
        this.cache = benefitCardRepository;
    }

    public final CallResult fetchBaseUrl() {
        ApiRequestFactory apiRequestFactory = (ApiRequestFactory) this.api;
        // The default locale's language tag is mapped through Language.fromTag to the numeric code
        // that the registration instruction request takes.
        Integer code = Language.fromTag(Locale.getDefault().getLanguage()).code;
        return apiRequestFactory.execute(apiRequestFactory.tokenApi.getCarrierRegistrationInstruction(code, null, null, null, null, "host", "app-host.example"));
    }

    /**
     * The holder's lastLoggedInUser field is filled from its store on first use and reused after
     * that; null is returned when the store has no entry, otherwise the entry's value.
     */
    public final String getLastUsername() {
        app.claims.ClaimsDataHolder claimsDataHolder = this.storage;
        if (claimsDataHolder.lastLoggedInUser == null) {
            claimsDataHolder.lastLoggedInUser = claimsDataHolder.store.getLastLoggedInUser();
        }
        if (claimsDataHolder.lastLoggedInUser != null) {
            app.claims.ClaimsDataHolder claimsDataHolder2 = this.storage;
            if (claimsDataHolder2.lastLoggedInUser == null) {
                claimsDataHolder2.lastLoggedInUser = claimsDataHolder2.store.getLastLoggedInUser();
            }
            return claimsDataHolder2.lastLoggedInUser.value;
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
     * str and apiResult are passed on to the CursorMapper that maps the claimants response. z
     * forces the refresh token to be saved even when the account offers MFA methods.
     */
    public final CallResult handleAuthentication(String str, ApiResult apiResult, boolean z) {
        ArrayList arrayList;
        if (apiResult.success) {
            AuthenticationSuccess authenticationSuccess = (AuthenticationSuccess) apiResult.data;
            // The refresh token is kept when z is true or the allowed MFA list is null or empty.
            // Example: with z false and one MFA method listed, the save is skipped, but the access
            // token and claimants request below still run.
            if (z || (arrayList = (ArrayList) authenticationSuccess.getAllowedMFAMethods()) == null || arrayList.size() < 1) {
                app.claims.ClaimsDataHolder claimsDataHolder = this.storage;
                // A stored credential keeps its own flag and only has its value replaced; with
                // none stored, a new one is made with the flag false.
                LoginCredentials fingerprintSetting = claimsDataHolder.store.getFingerprintSetting();
                if (fingerprintSetting == null) {
                    fingerprintSetting = new LoginCredentials(null, false);
                }
                fingerprintSetting.value = authenticationSuccess.getRefreshToken();
                claimsDataHolder.setFingerprintSetting(fingerprintSetting);
            }
            String accessToken = authenticationSuccess.getAccessToken();
            ApiRequestFactory apiRequestFactory = (ApiRequestFactory) this.api;
            // The token goes on the shared interceptor before the claimants request is executed,
            // and remains there for later calls through the same factory.
            apiRequestFactory.interceptor.authToken = accessToken;
            return new ObservableMapOperator(apiRequestFactory.execute(apiRequestFactory.tokenApi.getClaimants(null, null, null, null, null)), new CursorMapper(this, str, apiResult, 3), 1);
        }
        // A failed result is returned unchanged as a single-value CallResult, so callers get the
        // same type on both paths.
        return CallResult.just(apiResult);
    }

    public final CallResult createAccount(AccountCreationRequest accountCreationRequest) {
        ApiRequestFactory apiRequestFactory = (ApiRequestFactory) this.api;
        return CodeMapper.executeCall(1, apiRequestFactory, apiRequestFactory.tokenApi.createAccount(accountCreationRequest, null, null, null, null, null));
    }

    /**
     * A null or empty token is ignored, leaving any stored credential untouched. Otherwise the
     * stored credential is replaced by a new one with the flag true, unlike handleAuthentication,
     * which keeps the old flag.
     */
    public final void saveFingerprintSetting(String str) {
        if (StringUtils.isNullOrEmpty(str)) {
            return;
        }
        this.storage.setFingerprintSetting(new LoginCredentials(str, true));
    }

    /**
     * Sends the answer to an MFA push, copying the reference number, setup request id and security
     * code from the message. Nothing is returned: the call's result is observed on the main thread
     * and handed to NavigationActionHandler instances 10 and 11.
     */
    public final void verifyPushNotification(pushnotification.PushNotificationMessage pushNotificationMessage, String str) {
        MfaVerifyPushRequest mfaVerifyPushRequest = new MfaVerifyPushRequest();
        mfaVerifyPushRequest.setPushNotificationReferenceNumber(pushNotificationMessage.referenceNumber);
        mfaVerifyPushRequest.setPushNotificationAnswer(str);
        mfaVerifyPushRequest.setMfaSetupRequestID(pushNotificationMessage.setupRequestId);
        mfaVerifyPushRequest.setClientID("YOUR_CLIENT_ID");
        mfaVerifyPushRequest.setSecurityCode(pushNotificationMessage.mfaSecurityCode);
        ApiRequestFactory apiRequestFactory = (ApiRequestFactory) this.api;
        CodeMapper.executeCall(0, apiRequestFactory, apiRequestFactory.tokenApi.verifyMfaPush(mfaVerifyPushRequest, null, null, null, null, null)).observeOn(SchedulerProvider.mainThread()).subscribe(new NavigationActionHandler(10), new NavigationActionHandler(11));
    }

    public LoginState(app.claims.ClaimsDataHolder claimsDataHolder, ClaimsApi claimsApi, BenefitCardRepository benefitCardRepository) {
        this.variant = 1;
        this.storage = claimsDataHolder;
        this.api = claimsApi;
        this.mapper = benefitCardRepository;
        this.claimsData = this.store = this.dataHolder = claimsDataHolder;
        this.requestFactory = this.apiFactory = this.requests = claimsApi;
        this.cache = benefitCardRepository;
    }

    // Other names callers use for the methods above.
    public final String getLastUserName() {
        return getLastUsername();
    }

    public final ClaimantRoster getClaimantRoster() {
        return getClient();
    }

    /** Keeps a new refresh token as the fingerprint-login credential (blank ones are ignored). */
    public final void setRefreshToken(String refreshToken) {
        saveFingerprintSetting(refreshToken);
    }

    public final void saveRefreshToken(String refreshToken) {
        saveFingerprintSetting(refreshToken);
    }
}
