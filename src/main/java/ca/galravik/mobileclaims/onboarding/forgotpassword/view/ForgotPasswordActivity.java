package ca.galravik.mobileclaims.onboarding.forgotpassword.view;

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
import app.network2.ApiResult;
import claimform.callbacks.ViewUpdateAction;
import app.ralnero.drug.ViewClickListener;
import app.support.delegate.ButtonClickListener;
import app.mvp.Enableable;
import app.mvp.LoadView;
import app.ui.helpers.ClaimTypeStyles;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;

import com.dalrirex.health.api.swagger.models.CarrierRegistrationInstruction;

import core.AppContext;

import di.AppComponent;

import passwordreset.ForgotPasswordView;

import ralnero.ButtonBinder;
import ralnero.MenuItemBinder;

import validation.FieldValidator;

/**
 * Password reset: the member's group and certificate numbers, postal code and birth date
 * (ActionHandler kind 4 sends them). The carrier's registration instruction (where the numbers are
 * on the benefit card) is loaded on the first attach; its card image is kept under cardImageKey.
 */
public class ForgotPasswordActivity extends NotificationBaseActivity implements ForgotPasswordView {

    public InputField firstNameField;
    public InputField lastNameField;
    public InputField cardNumberField;
    public InputField birthDateInput;
    public View formLayout;
    public LoadView loadStateHandler;
    public FieldValidator fieldGroup;
    public LocalDate birthDate = ClaimTypeStyles.eighteenYearsAgo();
    public CarrierRegistrationInstruction registrationInstruction;
    /** The file the card image of the instruction is stored in, and its file URL once stored. */
    public final String cardImageKey = "forgot_password_card_image";
    public String benefitCardSampleImagePath;
    public final MenuItemBinder menuHelper = new MenuItemBinder();

    @Override
    public BasePresenter createPresenter() {
        return new ActionHandler(((AppComponent) AppContext.getComponent()).getLoginState(), 4);
    }

    @Override
    public ralnero.BasePresenter getPresenter() {
        return (ralnero.BasePresenter) presenterHolder.presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
    }

    @Override
    public void initViews() {
        formLayout = findViewById(R.id.forgot_password_form);
        loadStateHandler = (LoadView) findViewById(R.id.forgot_password_load_layout);
        firstNameField = (InputField) findViewById(R.id.forgot_password_group_number);
        lastNameField = (InputField) findViewById(R.id.forgot_password_certificate_number);
        cardNumberField = (InputField) findViewById(R.id.forgot_password_postal_code);
        birthDateInput = (InputField) findViewById(R.id.forgot_password_birth_date);
        ArrayList fields = new ArrayList();
        fields.add(firstNameField);
        fields.add(lastNameField);
        fields.add(cardNumberField);
        fields.add(birthDateInput);
        fieldGroup = new FieldValidator(fields);
        fieldGroup.listener = valid -> updateContinueButton();
        // The birth date comes from a date picker, not the keyboard.
        birthDateInput.getEditText().setShowSoftInputOnFocus(false);
        birthDateInput.getEditText().setOnClickListener(new ButtonClickListener(this, 18));
        findViewById(R.id.forgot_password_help).setOnClickListener(new ViewClickListener(this, 19));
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

    /**
     * The carrier's registration instruction arrived (ResultViewAction): it is kept, with its card
     * image stored, as ViewUpdateAction kind 6 keeps it.
     */
    public void showRegistrationInstruction(CarrierRegistrationInstruction instruction) {
        new ViewUpdateAction(6, new ApiResult(instruction)).onAttached(this, false, false);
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
        return loadStateHandler;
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
