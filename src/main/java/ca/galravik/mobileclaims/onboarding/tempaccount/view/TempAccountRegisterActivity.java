package ca.galravik.mobileclaims.onboarding.tempaccount.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

import actions.ActionHandler;
import app.base.BasePresenter;
import app.base.NotificationBaseActivity;
import app.ralnero.drug.ViewClickListener;
import app.mvp.Enableable;
import app.mvp.LoadView;
import app.ui.helpers.ClaimTypeStyles;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;

import core.AppContext;

import di.AppComponent;

import tempaccount.TempAccountView;

import ralnero.ButtonBinder;
import ralnero.MenuItemBinder;

import validation.FieldValidator;

/**
 * A member signed in with a temporary account chooses a username and password and confirms the
 * email, birth date and postal code (ActionHandler's default kind sends them as the account made
 * from the temporary one).
 */
public class TempAccountRegisterActivity extends NotificationBaseActivity implements TempAccountView {

    /** The new password. */
    public InputField firstNameField;
    /** The new username. */
    public InputField emailField;
    /** The email address. */
    public InputField phoneField;
    /** The postal code. */
    public InputField confirmField;
    public InputField birthDateInput;
    /** Takes the focus while the birth date picker is open. */
    public View focusAnchor;
    public LoadView loadLayout;
    public FieldValidator fieldGroup;
    public LocalDate birthDate = ClaimTypeStyles.eighteenYearsAgo();
    public final MenuItemBinder menuHelper = new MenuItemBinder();

    @Override
    public BasePresenter createPresenter() {
        return new ActionHandler(((AppComponent) AppContext.getComponent()).getLoginState(), 5);
    }

    @Override
    public ralnero.BasePresenter getPresenter() {
        return (ralnero.BasePresenter) presenterHolder.presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_account_register);
    }

    @Override
    public void initViews() {
        focusAnchor = findViewById(R.id.temp_account_form);
        loadLayout = (LoadView) findViewById(R.id.temp_account_load_layout);
        emailField = (InputField) findViewById(R.id.temp_account_username);
        firstNameField = (InputField) findViewById(R.id.temp_account_password);
        phoneField = (InputField) findViewById(R.id.temp_account_email);
        birthDateInput = (InputField) findViewById(R.id.temp_account_birth_date);
        confirmField = (InputField) findViewById(R.id.temp_account_postal_code);
        ArrayList fields = new ArrayList();
        fields.add(emailField);
        fields.add(firstNameField);
        fields.add(phoneField);
        fields.add(birthDateInput);
        fields.add(confirmField);
        fieldGroup = new FieldValidator(fields);
        fieldGroup.listener = valid -> updateContinueButton();
        // The birth date comes from a date picker (ViewClickListener's default kind), not the keyboard.
        birthDateInput.getEditText().setShowSoftInputOnFocus(false);
        birthDateInput.getEditText().setOnClickListener(new ViewClickListener(this, 21));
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

    /** Sends the form (the presenter's load) once every field checks out. */
    private void submit() {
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
