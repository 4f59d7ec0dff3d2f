package ca.galravik.mobileclaims.onboarding.forgotpassword.view;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import org.joda.time.LocalDate;

import actions.ActionHandler;
import app.base.BasePresenter;
import app.network2.ApiResult;
import claimform.callbacks.ViewUpdateAction;
import app.ralnero.drug.ViewClickListener;
import app.support.delegate.ButtonClickListener;
import app.mvp.LoadView;
import app.ui.helpers.ClaimTypeStyles;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.onboarding.OnboardingFormActivity;

import com.dalrirex.health.api.swagger.models.CarrierRegistrationInstruction;

import core.AppContext;

import di.AppComponent;

import passwordreset.ForgotPasswordView;

import validation.FieldValidator;

/**
 * Password reset: the member's group and certificate numbers, postal code and birth date
 * (ActionHandler kind 4 sends them). The carrier's registration instruction (where the numbers are
 * on the benefit card) is loaded on the first attach; its card image is kept under cardImageKey.
 */
public class ForgotPasswordActivity extends OnboardingFormActivity implements ForgotPasswordView {

    public InputField firstNameField;
    public InputField lastNameField;
    public InputField cardNumberField;
    public InputField birthDateInput;
    public View formLayout;
    public LoadView loadStateHandler;
    public LocalDate birthDate = ClaimTypeStyles.eighteenYearsAgo();
    public CarrierRegistrationInstruction registrationInstruction;
    /** The file the card image of the instruction is stored in, and its file URL once stored. */
    public final String cardImageKey = "forgot_password_card_image";
    public String benefitCardSampleImagePath;

    @Override
    public BasePresenter createPresenter() {
        return new ActionHandler(((AppComponent) AppContext.getComponent()).getLoginState(), 4);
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

    /**
     * The carrier's registration instruction arrived (ResultViewAction): it is kept, with its card
     * image stored, as ViewUpdateAction kind 6 keeps it.
     */
    public void showRegistrationInstruction(CarrierRegistrationInstruction instruction) {
        new ViewUpdateAction(6, new ApiResult(instruction)).onAttached(this, false, false);
    }

    @Override
    public LoadView getView2() {
        return loadStateHandler;
    }
}
