/*
 * Runs the sign-in screen's flow. On a fresh attach it resets cached user data. After
 * authentication it checks for temporary accounts, records the last user, then runs the
 * registration-profile or terms-of-use check and finally the EFT check. Each stage ends by sending
 * a step object to the view or by starting a request whose handler continues. Errors go through
 * handleLoginResult, which maps a network error code to a view step. All methods read and write
 * the shared LoginState and its ClaimsDataHolder, so the later checks expect a current user to be
 * loaded.
 */
package app.navigation;

import app.base.MvpView;

import app.bankupdate.NavigationActionHandler;

import app.benefits3.CarrierBenefitConfig;
import app.benefits3.KeyValue;
import app.benefits3.Label;

import reactive.CallResult;

import app.claims.ClaimsDataHolder;

import app.mvp.BaseMvpActivity;

import app.network2.ApiRequestFactory;

import operators.ObservableMapOperator;

import reactive.AppSchedulers;

import app.auth.LoginState;
import app.auth.TaskStep;

import util.StringUtils;

import app.watchers.FieldWatcher;

import api.error.NetworkError;

import ca.galravik.mobileclaims.app.notification.NotificationManager;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;

import com.dalrirex.health.api.swagger.models.AuthenticationSuccess;
import com.dalrirex.health.api.swagger.models.CarrierConfiguration;

import org.joda.time.DateTime;

public final class LoginPresenter extends BaseMvpActivity {
    public static final int initialStep = 0;

    public LoginState loginState;

    public AuthenticationSuccess authSuccess;
    public boolean pendingLoginCheck;
    public boolean mfaRequired;
    public boolean temporaryAccount;

    @Override
    public final void onViewAttached(MvpView mvpView, boolean forceRestore, boolean restoring) {
        // Only a fresh attach (forced and not restoring) syncs the cache's cards, clears the
        // roster and deletes the stored user; a restore leaves all of it as it is.
        if (forceRestore && !restoring) {
            LoginState loginState = this.loginState;
            loginState.cache.syncCards();
            ClaimsDataHolder claimsDataHolder = loginState.claimsData;
            claimsDataHolder.roster = null;
            claimsDataHolder.database.deleterUser();
            // A push tapped on a cold start (handed on by the splash) waits for the sign-in, which replays it.
            Object tapped = ((LoginActivity) mvpView).getIntent().getSerializableExtra("PUSH_NOTIFICATION_MESSAGE");
            if (tapped != null) {
                NotificationManager.sharedInstance().onPushNotificationSelected((pushnotification.PushNotificationMessage) tapped);
            }
            // The watcher is attached after the remembered name is set, so that initial fill is
            // not reported to it.
            if (StringUtils.hasText(loginState.getLastUserName())) {
                String userName = loginState.getLastUserName();
                LoginActivity loginActivity = (LoginActivity) mvpView;
                loginActivity.usernameField.setText(userName);
                loginActivity.usernameField.getEditText().addTextChangedListener(new FieldWatcher(loginActivity, 6));
            }
        }
    }

    public final void checkEftRequirement() {
        LoginState loginState = this.loginState;
        if (loginState.claimsData.getCurrentUser() != null && loginState.claimsData.getCurrentUser().carrierConfig != null) {
            CarrierBenefitConfig carrierBenefitConfig = loginState.claimsData.getCurrentUser().carrierConfig;
            CarrierConfiguration carrierConfiguration = carrierBenefitConfig.configuration;
            // EFT is fetched only when the option equals 1 and the flag is true. A null flag
            // counts as false, so option 1 with a null flag falls through to step 0 below.
            if (carrierConfiguration.getEftRequiredOption() != null && carrierConfiguration.getEftRequiredOption().intValue() == 1) {
                Boolean isEftRequired = carrierBenefitConfig.configuration.isEftRequired();
                if (isEftRequired == null) {
                    isEftRequired = Boolean.FALSE;
                }
                if (isEftRequired) {
                    ApiRequestFactory eftRequests = (ApiRequestFactory) loginState.requestFactory;
                    // All five getEft arguments are null. The response is mapped by
                    // LoginStepHandler kind 2 and delivered to kind 3, errors go to the default
                    // handler, and the return skips the step-0 send.
                    CallResult callResult = eftRequests.execute(eftRequests.tokenApi.getEft(null, null, null, null, null));
                    LoginStepHandler mapper = new LoginStepHandler(this, 2);
                    observeCached(new ObservableMapOperator(callResult, mapper, 1))
                            .observe(new LoginStepHandler(this, 3), AppSchedulers.defaultErrorHandler);
                    return;
                }
            }
        }
        sendToView(new TaskStepHandler(0));
    }

    public final void checkTermsOfUse() {
        LoginState loginState = this.loginState;
        KeyValue termsOfUseSetting = loginState.claimsData.database.getTermsOfUseSetting();
        String userName = loginState.claimsData.getCurrentUser().memberId;
        // Terms count as accepted only when the stored value is exactly "2.0" and its key matches
        // the member id, ignoring case. For example, key "ABC1" with member "abc1" continues to
        // the EFT check, while a missing setting sends navigation 25.
        if (termsOfUseSetting != null && termsOfUseSetting.valueText.equals("2.0") && termsOfUseSetting.key.equalsIgnoreCase(userName)) {
            checkEftRequirement();
        } else {
            sendToView(new NavigationActionHandler(25));
        }
    }

    public final void handleLoginResult(NetworkError networkError) {
        // Codes 7, 3 and 10 share step 4, code 5 gets step 3, and code 6 shows the error dialog
        // with the message. Every other code, including unknown ones, gets step 5.
        int code = networkError.code;
        if (code == 5) {
            sendToView(new TaskStepHandler(3));
        } else if (code == 6) {
            sendToView(new TaskCallback(networkError, 0));
        } else {
            if (code == 7 || code == 3 || code == 10) {
                sendToView(new TaskStepHandler(4));
            } else {
                sendToView(new TaskStepHandler(5));
            }
        }
    }

    public final void onAuthenticationSuccess(AuthenticationSuccess mfaAuthenticationSuccess) {
        // Both temporary cases stop here, before the last user, login time, carrier contact
        // request and login notification are recorded.
        if (mfaAuthenticationSuccess.isTemporary()) {
            sendToView(new NavigationActionHandler(28));
            return;
        }
        if (mfaAuthenticationSuccess.getConfiguration().isTemporaryAccountEnabled()) {
            sendToView(new NavigationActionHandler(29));
            return;
        }
        LoginState loginState = this.loginState;
        Label label = new Label(loginState.claimsData.getCurrentUser().memberId);
        ClaimsDataHolder claimsDataHolder = loginState.claimsData;
        claimsDataHolder.lastLoggedInUser = label;
        claimsDataHolder.database.saveLastLoggedInUser(label);
        DateTime lastSuccessfulLoginTime = mfaAuthenticationSuccess.getLastSuccessfulLoginTime();
        ClaimsDataHolder claimsDataHolder2 = loginState.claimsData;
        claimsDataHolder2.lastSuccessfulLoginTime = lastSuccessfulLoginTime;
        // This reads the roster's carrier configuration, so the roster must be loaded by now; a
        // fresh attach clears it. A null flag counts as not required.
        Boolean isRegistrationProfileRequired = claimsDataHolder2.roster.carrierConfig.configuration.isRegistrationProfileRequired();
        if (isRegistrationProfileRequired == null) {
            isRegistrationProfileRequired = Boolean.FALSE;
        }
        if (isRegistrationProfileRequired) {
            sendToView(new LoginStepHandler(this, 4));
        } else {
            checkTermsOfUse();
        }
        // The carrier contact request and login notification run after either branch above, so
        // they happen on every non-temporary success.
        ApiRequestFactory requestFactory = (ApiRequestFactory) loginState.requestFactory;
        requestFactory.schedule(requestFactory.service.getCarrierContact(null, null, null, null, null))
                .observe(new TaskStep(loginState, 0), AppSchedulers.defaultErrorHandler);
        NotificationManager.sharedInstance().onUserLogin();
    }
}
