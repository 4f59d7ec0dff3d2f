/*
 * Lets a claimant edit their address and contact details, with a save menu item enabled only while
 * the form validates. The claimant comes from the launching intent and is handed to the presenter
 * along with the login state. onCreate gathers the input fields into a FieldValidator, whose
 * results arrive through onResult and switch the save item via menuHelper. The carrier
 * configuration read from the presenter's repository decides whether email is edited at all.
 */
package ca.galravik.mobileclaims.onboarding.updateaddress.view;

import validation.FieldValidator;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import app.inputs.BooleanCallback;

import app.mvp.Enableable;
import app.mvp.LoadView;
import app.mvp.ToolbarEnabler;

import app.navigation.TaskCallback;

import events.EditorActionListener;

import ralnero.ButtonBinder;
import ralnero.MenuItemBinder;
import app.base.ViewAction;

import core.AppContext;

import di.AppComponent;

import app.updateaddress.presenter.UpdateAddressPresenter;

import updateaddress.AddressFieldWatcher;
import updateaddress.UpdateAddressView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.dialog.ProvinceDialogFragment;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;

import com.dalrirex.health.api.swagger.models.Claimant;

import app.ui.helpers.ClaimTypeStyles;

import java.util.ArrayList;
import java.util.List;

public class UpdateAddressActivity extends NotificationBaseActivity implements UpdateAddressView, BooleanCallback {

    /**
     * Passed as the fragment tag when the postal code field is wired to its dialog, and taken from
     * ProvinceDialogFragment's simple name.
     */
    public static final String TAG = ProvinceDialogFragment.class.getSimpleName();
    public SnackLoadFrameLayout loadLayout;
    public InputField addressLine1Field;
    public InputField addressLine2Field;
    public InputField cityField;
    public InputField postalCodeField;
    public InputField phoneField;
    public InputField emailField;
    public FieldValidator fieldValidator;
    public ToolbarEnabler dialogHelper;
    /**
     * Created with the activity, so getFormState returns the same binder before and after
     * onCreateOptionsMenu binds the save item to it.
     */
    public final MenuItemBinder menuHelper = new MenuItemBinder();

    @Override
    public final ButtonBinder getFormState() {
        return menuHelper;
    }

    @Override
    public final void initViews() {
        loadLayout = findViewById(R.id.disable_area);
        addressLine1Field = findViewById(R.id.address_line_1_field);
        addressLine2Field = findViewById(R.id.address_line_2_field);
        cityField = findViewById(R.id.city_field);
        postalCodeField = findViewById(R.id.postal_code_field);
        phoneField = findViewById(R.id.phone_number_field);
        emailField = findViewById(R.id.email_field);
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        getActionBarHelper().setHomeButtonEnabled(true);
    }

    @Override
    public final void onSubmitClicked() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final BasePresenter createPresenter() {
        Intent intent = getIntent();
        // The claimant arrives as a Serializable extra and is cast directly, so a missing extra
        // gives the presenter null.
        return new UpdateAddressPresenter((Claimant) intent.getSerializableExtra("INTENT_KEY_CLAIMANT"), ((AppComponent) AppContext.getAppComponent()).getLoginState());
    }

    @Override
    public final ralnero.BasePresenter getPresenter() {
        return (ralnero.BasePresenter) presenterDelegate.presenter;
    }

    @Override
    public final List getInputFields() {
        // fieldValidator is built in onCreate, so calling this earlier throws
        // NullPointerException. The list holds five fields, or six when email is editable.
        return (List) fieldValidator.fields;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_address);

        ArrayList inputEditTextList = new ArrayList<>();
        inputEditTextList.add(addressLine1Field);
        inputEditTextList.add(addressLine2Field);
        inputEditTextList.add(cityField);
        inputEditTextList.add(postalCodeField);
        inputEditTextList.add(phoneField);
        // Email joins the validated list only when the configuration lets the primary email be
        // edited. The same check below decides whether the field is shown at all.
        if (((UpdateAddressPresenter) presenterDelegate.presenter).repository.getClaimantRoster().carrierConfig.configuration.isPrimaryEmailPhoneEditable()) {
            inputEditTextList.add(emailField);
        }

        fieldValidator = new FieldValidator(inputEditTextList);
        fieldValidator.listener = this;

        ClaimTypeStyles.setupDialogField(postalCodeField, getSupportFragmentManager(), TAG, new TaskCallback(this, 3));

        // The phone and email watchers use one class and differ by the second argument, 0 and 1.
        phoneField.getEditText().addTextChangedListener(new AddressFieldWatcher(this, 0));

        if (((UpdateAddressPresenter) presenterDelegate.presenter).repository.getClaimantRoster().carrierConfig.configuration.isPrimaryEmailPhoneEditable()) {
            emailField.getEditText().addTextChangedListener(new AddressFieldWatcher(this, 1));

            emailField.getEditText()
                    .setOnEditorActionListener(
                            new EditorActionListener(
                                    this,
                                    3));
        } else {
            emailField.setVisibility(View.GONE);
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = this.getMenuInflater();
        inflater.inflate(R.menu.update_address_options_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.save_button);
        // Binding here is what lets later onResult calls enable or disable the save item.
        this.menuHelper.bind(menuItem);
        return true;
    }

    @Override
    public final void onResult(boolean valid) {
        menuHelper.applyEnabled(valid);
    }

    @Override
    public final LoadView getView2() {
        return this.loadLayout;
    }

    @Override
    public final Enableable getEnabler() {
        // Created on the first call, wrapping the toolbar, and reused afterwards.
        if (this.dialogHelper == null) {
            this.dialogHelper = new ToolbarEnabler(this.getToolbar());
        }

        return this.dialogHelper;
    }

    @Override
    public final Activity getActivity() {
        return this;
    }
}
