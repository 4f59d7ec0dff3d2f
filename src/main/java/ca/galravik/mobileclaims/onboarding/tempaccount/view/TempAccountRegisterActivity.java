package ca.galravik.mobileclaims.onboarding.tempaccount.view;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import org.joda.time.LocalDate;

import actions.ActionHandler;
import app.base.BasePresenter;
import app.ralnero.drug.ViewClickListener;
import app.mvp.LoadView;
import app.ui.helpers.ClaimTypeStyles;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.onboarding.OnboardingFormActivity;

import core.AppContext;

import di.AppComponent;

import tempaccount.TempAccountView;

import validation.FieldValidator;

/**
 * A member signed in with a temporary account chooses a username and password and confirms the
 * email, birth date and postal code (ActionHandler's default kind sends them as the account made
 * from the temporary one).
 */
public class TempAccountRegisterActivity extends OnboardingFormActivity implements TempAccountView {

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
    public LocalDate birthDate = ClaimTypeStyles.eighteenYearsAgo();

    @Override
    public BasePresenter createPresenter() {
        return new ActionHandler(((AppComponent) AppContext.getComponent()).getLoginState(), 5);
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
    public LoadView getView2() {
        return loadLayout;
    }
}
