/*
 * Collects a security code for one MFA step in a single input field and picks which of the skip,
 * resend and help actions to show from the MfaContext in the intent. createPresenter reads that
 * context straight from the intent and hands it, with the app-wide login state, to
 * MfaCheckSecurityCodePresenter. The field's validator drives the toolbar item through onResult,
 * and the item's enabler is a DispatchingCallback on this activity. A returning activity normally
 * ends this screen, but onActivityResult can keep it open when CALLED_FROM is true and skipping is
 * shown.
 */
package ca.galravik.mobileclaims.main.mfa.mfaCheckSecurityCodeFromAuthenticatorApp.view;

import validation.FieldValidator;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import app.callbacks.DispatchingCallback;

import app.inputs.BooleanCallback;

import app.mfa.MfaAuthenticatorClickListener;
import app.mfa.MfaStepView;

import app.mvp.Enableable;
import app.mvp.LoadView;

import ralnero.MenuItemBinder;
import ralnero.BaseLoadPresenter;
import ralnero.ButtonBinder;

import auth.MfaCheckSecurityCodePresenter;

import core.AppContext;

import di.AppComponent;

import app.auth.LoginState;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;

import ca.galravik.mobileclaims.main.mfa.MfaContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MfaCheckSecurityCodeFromAuthenticatorAppActivity extends NotificationBaseActivity
        implements MfaStepView, BooleanCallback, Enableable {

    public static final int REQUEST_CODE = 0;

    public LoadView stateView;
    public InputField codeInput;

    public TextView hintView;
    public TextView skipView;
    public TextView resendView;
    public TextView helpView;
    public TextView altMethodView;
    public TextView errorView;
    public TextView timerView;

    public FieldValidator inputHolder;
    public MfaContext mfaContext;

    /**
     * Here CALLED_FROM is a boolean, and onActivityResult reads it with a default of false.
     */
    public static Intent createIntent(Context context, boolean calledFrom, MfaContext mfaContext) {
        Intent intent = new Intent(context, MfaCheckSecurityCodeFromAuthenticatorAppActivity.class);
        intent.putExtra("MFA_CONTEXT", mfaContext);
        intent.putExtra("CALLED_FROM", calledFrom);
        return intent;
    }

    @Override
    public final ButtonBinder getFormState() {
        return toolbarHelper;
    }

    @Override
    public final void initViews() {
        stateView = findViewById(R.id.checkCodeLoadView);
        codeInput = findViewById(R.id.checkCodeInput);
        TextView messageView = findViewById(R.id.checkCodeMessageView);
        hintView = findViewById(R.id.checkCodeHintView);
        skipView = findViewById(R.id.checkCodeSkipView);
        resendView = findViewById(R.id.checkCodeResendView);
        helpView = findViewById(R.id.checkCodeHelpView);
        altMethodView = findViewById(R.id.checkCodeAlternativeMethod);
        errorView = findViewById(R.id.checkCodeErrorMessageView);
        timerView = findViewById(R.id.checkCodeTimerView);
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final void onSubmitClicked() {
    }

    @Override
    public final BasePresenter createPresenter() {
        LoginState loginState = ((AppComponent) AppContext.getInstance()).getLoginState();
        MfaContext context = getIntent().getParcelableExtra("MFA_CONTEXT"); // made in super.onCreate, before the field is read
        MfaCheckSecurityCodePresenter presenter = new MfaCheckSecurityCodePresenter();
        presenter.mfaRepository = loginState;
        presenter.state = context;
        return presenter;
    }

    @Override
    public final BaseLoadPresenter getPresenter() {
        return (BaseLoadPresenter) presenterHolder.presenter;
    }

    @Override
    public final List getInputFields() {
        return (List) inputHolder.fields;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Depends on skipView's visibility as set in onCreate; the extra check runs only when
        // CALLED_FROM is true and skip is showing.
        if (getIntent().getBooleanExtra("CALLED_FROM", false) && skipView.getVisibility() == View.VISIBLE) {
            ArrayList mfaMethods = mfaContext.availableMethods;
            // Example: with three available methods and a cancelled result the method returns and
            // the screen stays open; with one method, a null list or RESULT_OK it falls through
            // and finishes.
            if (mfaMethods == null || mfaMethods.size() < 2 || resultCode == Activity.RESULT_OK) {
                // Continue and close this screen.
            } else {
                return;
            }
        }

        // Forwards only RESULT_OK with its data, then finishes; when CALLED_FROM is false every
        // result reaches this point.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
        }
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Closes without a result, so the caller receives RESULT_CANCELED.
        finish();
    }

    public final MenuItemBinder toolbarHelper = new MenuItemBinder();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate; the visibility choices below dereference it, so a missing
        // extra fails at the first of them.
        mfaContext = getIntent().getParcelableExtra("MFA_CONTEXT");

        setContentView(R.layout.activity_mfa_check_security_code);
        // Wraps the single code field and routes its validity changes to onResult.
        inputHolder = new FieldValidator(Arrays.asList(codeInput));
        inputHolder.listener = this;

        hintView.setText(getString(R.string.enter_code_generated_in_authenticator_app_hint));

        // Skip shows only when the context has method 1 and skipAuthenticatorApp is false;
        // onActivityResult later reads this visibility.
        if (mfaContext.hasMethod(1) && !mfaContext.skipAuthenticatorApp) {
            skipView.setVisibility(View.VISIBLE);
        } else {
            skipView.setVisibility(View.GONE);
        }

        // Help shows only when hasMultipleMethods is true.
        if (mfaContext.hasMultipleMethods()) {
            helpView.setVisibility(View.VISIBLE);
        } else {
            helpView.setVisibility(View.GONE);
        }

        // All three listeners are attached whatever the visibility above; they share one class and
        // differ by the codes 0, 1 and 2.
        skipView.setOnClickListener(new MfaAuthenticatorClickListener(this, 0));
        resendView.setOnClickListener(new MfaAuthenticatorClickListener(this, 1));
        helpView.setOnClickListener(new MfaAuthenticatorClickListener(this, 2));

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.navigation_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.action_menu);
        MenuItemBinder binder = toolbarHelper;
        binder.bind(menuItem);
        // The toolbar item's enabler is a DispatchingCallback on this activity with code 25.
        binder.enabler = new DispatchingCallback(this, 25);
        return true;
    }

    @Override
    public final void onResult(boolean enabled) {
        // Applies the validator's enable flag to the bound toolbar item.
        toolbarHelper.applyEnabled(enabled);
    }

    @Override
    public final LoadView getView2() {
        return stateView;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        getRootView().setEnabled(false);
    }

    @Override
    public final Enableable getEnabler() {
        return this;
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

}
