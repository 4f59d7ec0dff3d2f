package ca.galravik.mobileclaims.onboarding.fingerprint.view;

import android.os.Bundle;

import app.auth.LoginState;
import app.bankupdate.NavigationActionHandler;
import app.base.BasePresenter;
import app.base.NotificationBaseActivity;
import app.benefits3.LoginCredentials;

import ca.galravik.mobileclaims.R;

import core.AppContext;

import di.AppComponent;

import fingerprintauth.FingerPrintView;

/**
 * Offers fingerprint sign-in once the member signed in on a device that can use it. Turning it on
 * keeps the refresh token the sign-in stored as the fingerprint credential; either answer goes on
 * to the notification permission screen or the main screen (NavigationActionHandler 20 and 21).
 */
public class FingerPrintActivity extends NotificationBaseActivity implements FingerPrintView {

    @Override
    public BasePresenter createPresenter() {
        // The two answers are the screen's own view actions: nothing to load.
        return new BasePresenter() {
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finger_print);
    }

    @Override
    public void initViews() {
        findViewById(R.id.finger_print_enable).setOnClickListener(view -> {
            enableFingerprint();
            getPresenter().dispatch(new NavigationActionHandler(20));
        });
        findViewById(R.id.finger_print_skip).setOnClickListener(view -> getPresenter().dispatch(new NavigationActionHandler(21)));
    }

    private void enableFingerprint() {
        LoginState loginState = ((AppComponent) AppContext.getComponent()).getLoginState();
        LoginCredentials saved = loginState.storage.database.getFingerprintSetting();
        // Without a kept refresh token there is nothing to sign in with.
        if (saved != null && saved.value != null) {
            saved.enabled = true;
            loginState.storage.saveFingerprintSetting(saved);
        }
    }
}
