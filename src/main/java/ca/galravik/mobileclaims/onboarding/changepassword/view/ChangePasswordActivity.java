package ca.galravik.mobileclaims.onboarding.changepassword.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import passwordchange.ChangePasswordPresenter;
import app.base.BasePresenter;
import app.base.NotificationBaseActivity;
import app.mvp.Enableable;
import app.mvp.LoadView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;

import core.AppContext;

import di.AppComponent;

import passwordchange.ChangePasswordView;

import ralnero.ButtonBinder;
import ralnero.MenuItemBinder;

import validation.FieldValidator;

/**
 * Password change, from the account screen or from sign-in with a temporary password
 * (REQUIRE_OLD_PASSWORD: the current password is asked for as well). Returns RESULT_OK once the
 * new password is set.
 */
public class ChangePasswordActivity extends NotificationBaseActivity implements ChangePasswordView {

    public static final int DEFAULT_VALUE = 0;

    public InputField currentPasswordField;
    public InputField newPasswordField;
    public InputField confirmPasswordField;
    public LoadView loadLayout;
    public FieldValidator fieldGroup;
    public final MenuItemBinder menuHelper = new MenuItemBinder();

    @Override
    public BasePresenter createPresenter() {
        return new ChangePasswordPresenter(((AppComponent) AppContext.getComponent()).getLoginState());
    }

    @Override
    public ralnero.BasePresenter getPresenter() {
        return (ralnero.BasePresenter) presenterHolder.presenter;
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
        if (getIntent().getBooleanExtra("REQUIRE_OLD_PASSWORD", false)) {
            fields.add(currentPasswordField);
        } else {
            currentPasswordField.setVisibility(View.GONE);
        }
        fields.add(newPasswordField);
        fields.add(confirmPasswordField);
        fieldGroup = new FieldValidator(fields);
        fieldGroup.listener = valid -> updateContinueButton();
        initialize();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.onboarding_form_menu, menu);
        menuHelper.bind(menu.findItem(R.id.onboarding_submit));
        updateContinueButton();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.onboarding_submit) {
            submit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Continue is offered once every field holds a value. */
    public void updateContinueButton() {
        menuHelper.applyEnabled(fieldGroup != null && fieldGroup.isValid());
    }

    /** Sends the form (the presenter's load) once every field checks out and the two new passwords match. */
    private void submit() {
        if (!newPasswordField.getInputText().equals(confirmPasswordField.getInputText())) {
            confirmPasswordField.setError(getString(R.string.change_password_mismatch));
            return;
        }
        if (validateFields()) {
            hideKeyboardAndClearFocus();
            getPresenter().bindView(this);
        }
    }

    /** The presenter's request succeeded (its success hook): the caller goes on from here. */
    @Override
    public void onSubmitClicked() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public ButtonBinder getFormState() {
        return menuHelper;
    }

    @Override
    public List getInputFields() {
        return fieldGroup.fields;
    }

    @Override
    public LoadView getView2() {
        return loadLayout;
    }

    @Override
    public Enableable getEnabler() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
