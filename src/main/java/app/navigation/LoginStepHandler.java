/*
 * Runs steps of the login flow for a LoginPresenter. perform starts a typed-password login (step
 * 0), a stored-token refresh (step 1) or the address-update screen (any other step). Each network
 * call is mapped through an AuthCallback inside an ObservableMapOperator and observed through the
 * presenter. Its result goes to a ResultHandler or to MfaStepHandler step 0, and errors go to the
 * shared error handler. apply and accept ignore stepIndex and work on an ApiResult carrying an
 * Eft. apply swaps a subCode-204 failure for an empty Eft and records temporaryAccount. accept
 * checks the direct-deposit details and dispatches the next view step.
 */
package app.navigation;

import app.base.ViewAction;
import app.base.MvpView;

import functional.ThrowingFunction;
import reactive.ResultConsumer;

import android.content.Intent;
import android.text.Editable;

import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;
import ca.galravik.mobileclaims.onboarding.updateaddress.view.UpdateAddressActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.Eft;
import com.dalrirex.health.api.swagger.models.LoginRequest;

import app.benefits3.LoginCredentials;
import app.benefits3.Language;
import app.benefits3.CodeMapper;

import app.network2.ApiResult;
import app.network2.BaseApiResult;
import app.network2.ApiRequestFactory;

import api.error.DomainError;

import java.util.Locale;

import reactive.CallResult;
import app.auth.LoginState;

import reactive.AppSchedulers;
import util.rx.RxDefaultHandlers;

import util.StringUtils;
import util.StringFormatter;

import app.base.BaseActivity;
import app.base.BasePresenter;

import app.result.ResultHandler;

import operators.ObservableMapOperator;

import app.auth.AuthCallback;

public final class LoginStepHandler implements ViewAction, ThrowingFunction, ResultConsumer{
    /**
     * Read only by perform, where it picks the branch; apply and accept behave the same for every
     * index.
     */
    public final int stepIndex;
    public final LoginPresenter flow;

    public LoginStepHandler(final LoginPresenter flow, final int stepIndex) {
        this.stepIndex = stepIndex;
        this.flow = flow;
    }

    @Override
    public void perform(MvpView mvpView) {
        final RxDefaultHandlers onError = AppSchedulers.errorHandler;
        switch (this.stepIndex) {
            case 0: {
                final LoginPresenter context = this.flow;
                final LoginActivity view = (LoginActivity) mvpView;
                final Editable typedPassword = view.passwordInput.getEditText().getText();
                final String password = typedPassword != null ? typedPassword.toString() : null;
                // An empty or missing password ends the step before the loading state is shown, so
                // no request is sent.
                if (password == null || password.length() <= 0) return;
                view.setLoadingState(true);
                final Editable enteredUsername = view.usernameField.getEditText().getText();
                // Only the username is trimmed; the password is sent exactly as typed.
                final String loginUsername = enteredUsername != null ? enteredUsername.toString().trim() : null;
                final Editable enteredPassword = view.passwordInput.getEditText().getText();
                final String loginPassword = enteredPassword != null ? enteredPassword.toString() : null;
                final LoginState loginState = context.loginState;
                // pendingLoginCheck becomes true when no fingerprint setting is stored yet, and
                // false otherwise.
                context.pendingLoginCheck = loginState.store.database.getFingerprintSetting() == null;
                final ApiRequestFactory requests = (ApiRequestFactory) loginState.requests;
                // The request language follows the device's default locale at the moment of login.
                final Language language = Language.fromTag(Locale.getDefault().getLanguage());
                final LoginRequest request = new LoginRequest();
                request.setUsername(loginUsername);
                request.setPassword(loginPassword);
                request.setLanguage(language.code);
                request.setClientID("YOUR_CLIENT_ID");
                // The login call is wrapped first. The map operator then applies an AuthCallback
                // holding the typed username and a third argument of 1 (the refresh path passes
                // 0). The outcome reaches ResultHandler 28 together with the username.
                final CallResult call = CodeMapper.wrapCall(0, requests, requests.api.login(request, null, null, null, null, null));
                final AuthCallback callback = new AuthCallback(loginState, loginUsername, 1);
                context.observeWith(new ObservableMapOperator(call, callback, 0)).subscribe(new ResultHandler(28, context, loginUsername), onError);
                return;
            }
            case 1: {
                final LoginPresenter context = this.flow;
                final LoginActivity view = (LoginActivity) mvpView;
                view.setLoadingState(true);
                final LoginState loginState = context.loginState;
                final String currentUsername = loginState.getLastUsername();
                // Logs the last username to Crashlytics before the refresh starts.
                FirebaseCrashlytics.getInstance().log(currentUsername);
                // This first read decides pendingLoginCheck and is also handed to MfaStepHandler,
                // which clears and saves it if the refresh fails.
                final LoginCredentials fingerprintSetting = loginState.store.database.getFingerprintSetting();
                context.pendingLoginCheck = fingerprintSetting == null;
                final LoginCredentials storedSetting = loginState.store.database.getFingerprintSetting();
                // With no stored setting the token is null, and refreshToken is still called with
                // it.
                final String token = storedSetting != null ? storedSetting.value : null;
                final String callbackUsername = loginState.getLastUsername();
                final CallResult call = ((ApiRequestFactory) loginState.requests).refreshToken(token);
                final AuthCallback callback = new AuthCallback(loginState, callbackUsername, 0);
                context.observeWith(new ObservableMapOperator(call, callback, 0)).subscribe(new MfaStepHandler(0, context, fingerprintSetting), onError);
                return;
            }
            default: {
                final LoginPresenter context = this.flow;
                // The primary claimant from the stored roster travels as the INTENT_KEY_CLAIMANT
                // extra, and the screen's result comes back under request code 114.
                final Claimant claimant = context.loginState.store.getRoster().primaryClaimant;
                final BaseActivity activity = (LoginActivity) mvpView;
                final Intent intent = new Intent(activity, UpdateAddressActivity.class);
                intent.putExtra("INTENT_KEY_CLAIMANT", claimant);
                activity.startActivityForResult(intent, 114);
                return;
            }
        }
    }

    @Override
    public void accept(Object o) {
        final BasePresenter context = this.flow;
        final BaseApiResult result = (ApiResult) o;
        if (result.success && result.data != null) {
            final Eft eft = (Eft) result.data;
            // The details count as valid only when the status is present and
            // StringFormatter.statusKind gives 1, and the account number, branch transit number,
            // bank code and payee name are all non-blank. For example, a blank bank code makes the
            // whole check false.
            final boolean validDirectDeposit = (eft.getStatus() != null && StringFormatter.statusKind(eft.getStatus()) == 1)
                    && StringUtils.isNotBlank(eft.getAccountNumber()) && StringUtils.isNotBlank(eft.getBranchTransitNumber())
                    && StringUtils.isNotBlank(eft.getBankCode()) && StringUtils.isNotBlank(eft.getPayeeName());
            if (validDirectDeposit) {
                // TaskStepHandler 1 calls navigateAfterLogin on the LoginActivity.
                context.dispatch(new TaskStepHandler(1));
                return;
            }
        }
        // This repeats the first condition, so a successful Eft that fails validation goes to
        // ResultHandler 29. A failure or null data goes to TaskStepHandler 2, which only turns off
        // the loading state.
        if (result.success && result.data != null)
            context.dispatch(new ResultHandler(29, context, result));
        else
            context.dispatch(new TaskStepHandler(2));
    }

    @Override
    public Object apply(Object o) {
        final LoginPresenter context = this.flow;
        final ApiResult result = (ApiResult) o;
        // The conditions short-circuit, so the error is cast to DomainError only when the call
        // failed and an error is present.
        if (!result.success && result.error != null && ((DomainError) result.error).subCode == 204) {
            // A 204 response continues with an empty EFT record.
            context.temporaryAccount = true;

            return new ApiResult(new Eft());
        }
        // Any other result resets the flag, so temporaryAccount reflects only the latest lookup.
        context.temporaryAccount = false;
        return result;
    }
}
