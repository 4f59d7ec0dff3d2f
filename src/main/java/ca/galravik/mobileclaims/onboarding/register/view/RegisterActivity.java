/*
 * Collects the registration form, keeps a FieldValidator over the fields currently shown, and
 * mirrors its validity onto the menu's submit item through MenuItemBinder. formValidator may still
 * be null when the menu is built, so both setupValidation and onCreateOptionsMenu apply the
 * current validity. Submitting validates again and then calls RegisterPresenter.register with this
 * view. hasOptionalField decides both whether the extra field is validated and whether its text is
 * sent, so setupValidation has to run again whenever it changes. A RESULT_OK for request 111 ends
 * the screen with result 200.
 */
package ca.galravik.mobileclaims.onboarding.register.view;

import android.os.Bundle;
import android.support.v4.media.RegistrationForm;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;
import app.mvp.LoadView;
import app.ralnero.drug.ViewClickListener;
import app.registerpresenter.RegisterPresenter;
import app.registerview.RegisterView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;

import com.dalrirex.health.api.swagger.models.CarrierRegistrationInstruction;

import core.AppContext;

import di.AppComponent;

import ralnero.MenuItemBinder;

import validation.FieldValidator;

/**
 * Registration of a new account: the member's numbers and details and the chosen username and
 * password. Sent through RegisterPresenter; the account itself is made after the terms of use
 * (request 111), and this screen then returns result 200 to the login screen.
 */
public class RegisterActivity extends NotificationBaseActivity implements RegisterView {

    public InputField groupNumberInput;
    public InputField certificateNumberInput;
    /** Shown only for the carriers whose registration asks for it (registration process 1). */
    public InputField optionalField;
    public InputField birthDateInput;
    public InputField postalCodeInput;
    public InputField emailInput;
    public InputField usernameInput;
    public InputField passwordInput;
    public LoadView loadStateHandler;
    /**
     * Replaced by each setupValidation call, and null until initViews first runs it.
     */
    public FieldValidator formValidator;
    /**
     * False by default, so the optional field is neither validated nor sent until this is set and
     * setupValidation is run again.
     */
    public boolean hasOptionalField;
    public CarrierRegistrationInstruction registrationInstruction;
    /** The file the card image of the instruction is stored in, and its file URL once stored. */
    public final String cardImageKey = "register_card_image";
    /**
     * Stays null until the card image is stored, and updateRevealButton hides the help link while
     * it is null.
     */
    public String benefitCardSampleImagePath;
    /**
     * Final and created with the activity, so the validator listener and onCreateOptionsMenu both
     * reach the same binder whichever runs first.
     */
    public final MenuItemBinder menuHelper = new MenuItemBinder();

    @Override
    public BasePresenter createPresenter() {
        return new RegisterPresenter(((AppComponent) AppContext.getComponent()).getLoginState());
    }

    @Override
    public RegisterPresenter getPresenter() {
        return (RegisterPresenter) presenterHolder.presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
    }

    @Override
    public void initViews() {
        loadStateHandler = (LoadView) findViewById(R.id.register_load_layout);
        groupNumberInput = (InputField) findViewById(R.id.register_group_number);
        certificateNumberInput = (InputField) findViewById(R.id.register_certificate_number);
        // The optional field is bound to the last-name view, and buildFormData sends its text as
        // lastName.
        optionalField = (InputField) findViewById(R.id.register_last_name);
        birthDateInput = (InputField) findViewById(R.id.register_birth_date);
        postalCodeInput = (InputField) findViewById(R.id.register_postal_code);
        emailInput = (InputField) findViewById(R.id.register_email);
        usernameInput = (InputField) findViewById(R.id.register_username);
        passwordInput = (InputField) findViewById(R.id.register_password);
        findViewById(R.id.register_help).setOnClickListener(new ViewClickListener(this, 20));
        // Builds the field list with hasOptionalField as it stands at this moment.
        setupValidation();
    }

    /** The fields the form needs: the optional one only while it is shown. */
    public void setupValidation() {
        ArrayList fields = new ArrayList();
        fields.add(groupNumberInput);
        fields.add(certificateNumberInput);
        if (hasOptionalField) {
            fields.add(optionalField);
        }
        fields.add(birthDateInput);
        fields.add(postalCodeInput);
        fields.add(emailInput);
        fields.add(usernameInput);
        fields.add(passwordInput);
        formValidator = new FieldValidator(fields);
        // The listener only toggles the submit item; it never submits.
        formValidator.listener = valid -> menuHelper.applyEnabled(valid);
        // Applied right away rather than left to the listener, so a rebuilt field list updates the
        // submit item at once.
        menuHelper.applyEnabled(formValidator.isValid());
    }

    /** The help link to the card sample shows once the instruction's card image is stored. */
    public void updateRevealButton() {
        // For example, a null path gives GONE and any stored path gives VISIBLE.
        findViewById(R.id.register_help).setVisibility(benefitCardSampleImagePath != null ? View.VISIBLE : View.GONE);
    }

    public RegistrationForm buildFormData() {
        RegistrationForm form = new RegistrationForm();
        form.groupNumber = groupNumberInput.getInputText();
        form.certificateNumber = certificateNumberInput.getInputText();
        // Null, not empty, while the optional field is hidden, even if the field still holds text.
        form.lastName = hasOptionalField ? optionalField.getInputText() : null;
        // The text must be yyyy-MM-dd: "1990-04-17" becomes LocalDate 1990-04-17, while empty or
        // other text makes Joda's parse throw IllegalArgumentException.
        form.dateOfBirth = LocalDate.parse(birthDateInput.getInputText(), DateTimeFormat.forPattern("yyyy-MM-dd"));
        form.postalCode = postalCodeInput.getInputText();
        form.email = emailInput.getInputText();
        form.username = usernameInput.getInputText();
        form.password = passwordInput.getInputText();
        return form;
    }

    public void showRegistrationError() {
        OkCancelDialogFragment.newInstance(true, getString(R.string.register_error_title), getString(R.string.register_error_message),
                getString(R.string.login_ok), "").show(getSupportFragmentManager(), "OkCancelDialogFragment");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.onboarding_form_menu, menu);
        menuHelper.bind(menu.findItem(R.id.onboarding_submit));
        // If initViews has not run yet, formValidator is null and the submit item starts disabled.
        menuHelper.applyEnabled(formValidator != null && formValidator.isValid());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.onboarding_submit) {
            // Validity is checked again on press, and register is called only when validate()
            // returns true; the press is consumed either way.
            if (formValidator.validate()) {
                getPresenter().register(this);
            }
            return true;
        }
        // Other items fall through to the base activity's handling.
        return super.onOptionsItemSelected(item);
    }

    /** The terms were accepted and the account made: the login screen hears 200. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, or any result other than RESULT_OK, leaves the screen open.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            // 200 is this screen's own result code, distinct from RESULT_OK.
            setResult(200);
            finish();
        }
    }
}
