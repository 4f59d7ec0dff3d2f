package ca.galravik.mobileclaims.onboarding.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import app.bankupdate.NavigationActionHandler;
import app.base.BasePresenter;
import app.benefits3.KeyValue;
import app.benefits3.LoginCredentials;
import app.loading.LoadState;
import app.login.BaseLoginActivity;
import app.mvp.Enableable;
import app.mvp.LoadContract;
import app.mvp.LoadView;
import app.navigation.LoginPresenter;
import app.navigation.LoginStepHandler;
import app.base.NotificationBaseActivity;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.notification.NotificationManager;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.inputfield.PasswordFingerprintInputField;
import ca.galravik.mobileclaims.main.view.MainActivity;
import ca.galravik.mobileclaims.onboarding.fingerprint.view.FingerPrintActivity;
import ca.galravik.mobileclaims.onboarding.notificationpermission.view.NotificationPermissionActivity;

import com.dalrirex.health.api.swagger.models.AuthenticationSuccess;

import core.AppContext;

import di.AppComponent;

/**
 * The login screen: username and password (or fingerprint, with the refresh token kept from an
 * earlier sign-in), then the steps LoginPresenter sends it to (MFA, terms, profile, direct
 * deposit) and finally the main screen. The MFA screens come back here with LOGIN_RESULT_KEY once
 * the second factor is verified.
 */
public class LoginActivity extends NotificationBaseActivity implements BaseLoginActivity, LoadContract {

    public InputField usernameField;
    public PasswordFingerprintInputField passwordInput;
    public LoadView loadLayout;
    public Button loginButton;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // From the application context there is no task yet, hence NEW_TASK; CLEAR_TASK drops the old screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /** Minified name of newIntent, kept for its caller. */
    public static Intent W(Context context) {
        return newIntent(context);
    }

    @Override
    public BasePresenter createPresenter() {
        LoginPresenter presenter = new LoginPresenter();
        presenter.loginState = ((AppComponent) AppContext.getComponent()).getLoginState();
        return presenter;
    }

    @Override
    public LoginPresenter getPresenter() {
        return (LoginPresenter) presenterHolder.presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        continueAfterMfa(getIntent());
    }

    @Override
    public void initViews() {
        usernameField = (InputField) findViewById(R.id.login_username);
        passwordInput = (PasswordFingerprintInputField) findViewById(R.id.login_password);
        loadLayout = (LoadView) findViewById(R.id.login_load_layout);
        loginButton = (Button) findViewById(R.id.login_button);
        passwordInput.setLoginActivity(this);
        // Fingerprint sign-in needs a refresh token kept with fingerprint login turned on.
        LoginCredentials saved = getPresenter().loginState.storage.database.getFingerprintSetting();
        boolean biometric = saved != null && saved.enabled && saved.value != null && canUseBiometrics();
        passwordInput.setBiometricEnabled(biometric);
        if (biometric) {
            passwordInput.showFingerprintButton();
        }
        loginButton.setOnClickListener(view -> getPresenter().dispatch(new LoginStepHandler(getPresenter(), 0)));
        findViewById(R.id.login_register).setOnClickListener(view -> getPresenter().dispatch(new NavigationActionHandler(23)));
        findViewById(R.id.login_forgot_password).setOnClickListener(view -> getPresenter().dispatch(new NavigationActionHandler(27)));
    }



    /** The MFA screens bring this screen back (CLEAR_TOP) once the second factor is verified. */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        continueAfterMfa(intent);
    }

    private void continueAfterMfa(Intent intent) {
        LoginPresenter presenter = getPresenter();
        AuthenticationSuccess authSuccess = presenter.authSuccess;
        if (intent == null || !intent.hasExtra("LOGIN_RESULT_KEY") || authSuccess == null) {
            return;
        }
        // Taken once, so the result of the MFA screen (the same verification) does not repeat it.
        presenter.authSuccess = null;
        presenter.onAuthenticationSuccess(authSuccess);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LoginPresenter presenter = getPresenter();
        if (resultCode != RESULT_OK) {
            setLoadingState(false);
            return;
        }
        switch (requestCode) {
            case 111:
                // Terms accepted: kept as version "2.0" under the member's name, which is what
                // LoginPresenter.checkTermsOfUse looks for at the next sign-in.
                presenter.loginState.claimsData.database.saveTermsOfUseSetting(
                        new KeyValue(presenter.loginState.claimsData.getCurrentUser().memberId, "2.0"));
                presenter.checkEftRequirement();
                return;
            case 114:
                // The required profile (address) was filled in.
                presenter.checkTermsOfUse();
                return;
            case 100:
                // Request 100 is both forgot password and the direct deposit step; only a
                // signed-in session goes on to the app.
                if (presenter.loginState.claimsData.roster != null) {
                    navigateAfterLogin();
                }
                return;
            case 120:
            case 121:
            case 123:
            case 124:
            case 125:
            case 127:
            case 128:
                continueAfterMfa(new Intent().putExtra("LOGIN_RESULT_KEY", requestCode));
                return;
            default:
                setLoadingState(false);
        }
    }

    /** The sign-in calls the presenter runs show their progress here. */
    @Override
    public LoadView getView2() {
        return loadLayout;
    }

    /** The form is locked through setLoadingState instead. */
    @Override
    public Enableable getEnabler() {
        return null;
    }

    /** Shows the loading state and locks the form while a sign-in call runs. */
    public void setLoadingState(boolean loading) {
        loadLayout.setState(loading ? LoadState.LOADING : LoadState.DISPLAYING_DATA);
        loginButton.setEnabled(!loading);
        usernameField.setEnabled(!loading);
        passwordInput.setEnabled(!loading);
    }

    /** The sign-in was refused. */
    public void showOkCancelDialog() {
        OkCancelDialogFragment.newInstance(true, getString(R.string.login_failed_title), getString(R.string.login_failed_message),
                getString(R.string.login_ok), "").show(getSupportFragmentManager(), "OkCancelDialogFragment");
    }

    /**
     * The signed-in member goes on to the fingerprint offer (first sign-in on a device that can use
     * it), the notification permission screen when it is due, or the main screen.
     */
    public void navigateAfterLogin() {
        setLoadingState(false);
        if (getPresenter().pendingLoginCheck && canUseBiometrics()) {
            startActivity(new Intent(this, FingerPrintActivity.class));
        } else if (NotificationManager.sharedInstance().shouldShowNotificationPermissionScreen()) {
            startActivity(new Intent(this, NotificationPermissionActivity.class).putExtra("TAG_SHOULD_NAVIGATE_TO_MAIN_ON_CLOSE", true));
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    /** The password field's fingerprint button: a passed biometric prompt signs in with the kept token. */
    public void onFingerprintClicked() {
        BiometricPrompt prompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(this), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                getPresenter().dispatch(new LoginStepHandler(getPresenter(), 1));
            }
        });
        prompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.login_fingerprint_title))
                .setNegativeButtonText(getString(R.string.login_fingerprint_use_password))
                .build());
    }

    private boolean canUseBiometrics() {
        return BiometricManager.from(this).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }
}
