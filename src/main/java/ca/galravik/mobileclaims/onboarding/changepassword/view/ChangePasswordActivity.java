/*
 * Password change form built on the onboarding form base. initViews picks which fields the
 * validator watches, and the validator's listener keeps the toolbar submit item in step with them.
 * submit adds a matching check before the base class validates and binds the presenter, which is
 * built with the app's login state. loadLayout is handed to the base as the load view.
 */
package ca.galravik.mobileclaims.onboarding.changepassword.view;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import passwordchange.ChangePasswordPresenter;
import app.base.BasePresenter;
import app.mvp.LoadView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.onboarding.OnboardingFormActivity;

import core.AppContext;

import di.AppComponent;

import passwordchange.ChangePasswordView;

import validation.FieldValidator;

/**
 * Password change, from the account screen or from sign-in with a temporary password
 * (REQUIRE_OLD_PASSWORD: the current password is asked for as well). Returns RESULT_OK once the
 * new password is set.
 */
public class ChangePasswordActivity extends OnboardingFormActivity implements ChangePasswordView {

    public static final int DEFAULT_VALUE = 0;

    public InputField currentPasswordField;
    public InputField newPasswordField;
    public InputField confirmPasswordField;
    public LoadView loadLayout;

    @Override
    public BasePresenter createPresenter() {
        return new ChangePasswordPresenter(((AppComponent) AppContext.getComponent()).getLoginState());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
    }

    @Override
    public void initViews() {
        loadLayout = (LoadView) findViewById(R.id.change_password_load_layout);
        currentPasswordField = (InputField) findViewById(R.id.change_password_current);
        newPasswordField = (InputField) findViewById(R.id.change_password_new);
        confirmPasswordField = (InputField) findViewById(R.id.change_password_confirm);
        ArrayList fields = new ArrayList();
        // Only the fields in this list count toward validity, so the hidden current-password field
        // never holds the submit item off when the old password is not required.
        if (getIntent().getBooleanExtra("REQUIRE_OLD_PASSWORD", false)) {
            fields.add(currentPasswordField);
        } else {
            currentPasswordField.setVisibility(View.GONE);
        }
        fields.add(newPasswordField);
        fields.add(confirmPasswordField);
        fieldGroup = new FieldValidator(fields);
        // Every change in validity recomputes the submit item; onCreateOptionsMenu also calls
        // updateContinueButton once the menu is bound.
        fieldGroup.listener = valid -> updateContinueButton();
        initialize();
    }

    /** The form goes only once the two new passwords match. */
    @Override
    protected void submit() {
        // This runs before the base submit, so a mismatch only flags the confirm field: no field
        // validation runs, the keyboard stays open and nothing is sent. For example, "abc1" and
        // "abc2" set the error and return.
        if (!newPasswordField.getInputText().equals(confirmPasswordField.getInputText())) {
            confirmPasswordField.setError(getString(R.string.change_password_mismatch));
            return;
        }
        super.submit();
    }

    @Override
    public LoadView getView2() {
        return loadLayout;
    }
}
