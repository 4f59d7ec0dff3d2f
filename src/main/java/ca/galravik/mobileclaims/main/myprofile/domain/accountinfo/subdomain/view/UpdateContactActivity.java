/*
 * Edits one claimant's mailing address, email and phone, starting from a Claimant serialized into
 * the launching intent. The presenter is built from that claimant and the app services. onCreate
 * then locks the address group and the email/phone group separately according to the carrier
 * configuration, choosing primary or dependant rules by claimant type. Only unlocked fields go
 * into the FieldValidator, which reports through onResult to enable or disable the bound Save menu
 * item. fillClaimant copies the form into a model, and the screen returns RESULT_OK on submit or
 * when a follow-up screen finishes with OK.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.view;

import validation.FieldValidator;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;
import app.benefits3.Province;
import app.inputs.BooleanCallback;
import app.inputs.DashFormatWatcher;
import app.mvp.Enableable;
import app.mvp.LoadView;
import app.mvp.ToolbarEnabler;
import app.ui.events.EditTextFocusChangeListener;

import di.AppComponent;

import core.AppContext;

import ralnero.ButtonBinder;
import ralnero.MenuItemBinder;

import contact.UpdateContactPresenter;

import benefit.listeners.ClaimsCallbacks;

import app.callback.CallbackRouter;

import presenter.PresenterContract;

import app.ui.helpers.ClaimTypeStyles;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.HelpContentView;
import ca.galravik.mobileclaims.common.components.TitleDetailsStaticView;
import ca.galravik.mobileclaims.common.components.dialog.ProvinceDialogFragment;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;

import com.dalrirex.health.api.swagger.models.CarrierConfiguration;
import com.dalrirex.health.api.swagger.models.Claimant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpdateContactActivity extends NotificationBaseActivity implements PresenterContract, BooleanCallback {
    public static final String TAG = UpdateContactActivity.class.getSimpleName();
    public static final String PROVINCE_DIALOG_TAG = ProvinceDialogFragment.class.getSimpleName();


    /**
     * Bound to the Save menu item in onCreateOptionsMenu and returned as the form state, so
     * validation results can toggle that item.
     */
    public final MenuItemBinder menuItemBinder = new MenuItemBinder();

    @Override
    public final ButtonBinder getFormState() {
        return menuItemBinder;
    }

    public SnackLoadFrameLayout loadFrameLayout;
    public InputField addressLine1Field;
    public InputField addressLine2Field;
    public InputField cityField;
    public InputField provinceField;
    public InputField postalCodeField;
    public InputField emailField;
    public InputField phoneField;
    public TitleDetailsStaticView titleDetailsView;
    /**
     * Validator over the editable fields only; it is created in onCreate.
     */
    public FieldValidator listAdapter;
    public HelpContentView helpContentView;
    /**
     * Created lazily by getEnabler.
     */
    public ToolbarEnabler enabler;

    @Override
    public final void initViews() {
        loadFrameLayout = (SnackLoadFrameLayout) findViewById(R.id.load_view);
        addressLine1Field = (InputField) findViewById(R.id.address_line_1_input_field);
        addressLine2Field = (InputField) findViewById(R.id.address_line_2_input_field);
        cityField = (InputField) findViewById(R.id.city_input_field);
        provinceField = (InputField) findViewById(R.id.province_input_field);
        titleDetailsView = (TitleDetailsStaticView) findViewById(R.id.title_details_view);
        postalCodeField = (InputField) findViewById(R.id.postal_code_input_field);
        emailField = (InputField) findViewById(R.id.email_input_field);
        phoneField = (InputField) findViewById(R.id.phone_input_field);
        helpContentView = (HelpContentView) findViewById(R.id.update_contact_help_content_view);

    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Shows a close icon in place of the usual up arrow.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);

    }

    @Override
    public final void onSubmitClicked() {
        // The empty intent carries no data back; only the OK result code signals that the update
        // is done.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final BasePresenter createPresenter() {
        // The launching intent must carry a Serializable Claimant under this key, because onCreate
        // reads the claimant's type through the presenter.
        Claimant claimant = (Claimant) getIntent().getSerializableExtra("INTENT_KEY_CLAIMANT");

        return new UpdateContactPresenter(claimant, ((AppComponent) AppContext.getComponent()).getServices());
    }

    @Override
    public final ralnero.BasePresenter getPresenter() {
        // Casts the held presenter to the other BasePresenter type that this contract returns.
        return (ralnero.BasePresenter) presenterHolder.presenter;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 130: a follow-up screen finished the update, pass its result on
        if (requestCode == 130) {
            // Results other than OK leave this screen open; an OK result and its data are passed
            // on to this screen's caller.
            if (resultCode == RESULT_OK) {
                setResult(resultCode, data);
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // presenterHolder.presenter must already be set when super.onCreate returns, because the
        // field locking below casts and reads it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_contact);

        if (helpContentView != null) {
            helpContentView.setOnTextClickListener(new ClaimsCallbacks(this, 6));
        }

        //Setup Phone field
        final DashFormatWatcher textWatcher = new DashFormatWatcher();
        textWatcher.formatting = false;
        phoneField.getEditText().addTextChangedListener(textWatcher);

        //Setup Province field
        ClaimTypeStyles.setupDialogField(provinceField, getSupportFragmentManager(), PROVINCE_DIALOG_TAG, new CallbackRouter(this, 16));

        //Fields that are validated before saving
        final List<InputField> savedFields = new ArrayList<InputField>();

        //Set fields to read only based on the carrier configuration
        UpdateContactPresenter p = (UpdateContactPresenter) presenterHolder.presenter;
        // Claimant type 0 selects the primary member's rules; any other value uses the dependant
        // rules.
        int claimantType = p.claimant.getClaimantType();
        CarrierConfiguration configuration = p.carrierConfiguration;
        Boolean addressEditable;
        if (claimantType == 0) {
            addressEditable = configuration.isPrimaryAddressEditable();
        } else {
            addressEditable = configuration.isDependentAddressEditable();
        }
        // A null flag counts as false, so the five address fields are disabled and left out of
        // validation. For example, a dependant with address editable null and email/phone true
        // ends up with only email and phone in savedFields.
        if (addressEditable == null || !addressEditable.booleanValue()) {
            List<InputField> allFieldsSaved = Arrays.asList(addressLine1Field, addressLine2Field, cityField, provinceField, postalCodeField);
            for (int i = 0; i < allFieldsSaved.size(); i += 1) {
                allFieldsSaved.get(i).setEnabled(false);
                allFieldsSaved.get(i).setEditBoxEnabled(false);
            }
        } else {
            // Editable address fields join savedFields so the validator checks them before saving.
            savedFields.addAll(Arrays.asList(addressLine1Field, addressLine2Field, cityField, provinceField, postalCodeField));
        }

        // Makes the same primary-or-dependant choice for the email and phone pair, decided
        // separately from the address group.
        UpdateContactPresenter presenter = (UpdateContactPresenter) presenterHolder.presenter;
        int presenterClaimantType = presenter.claimant.getClaimantType();
        CarrierConfiguration presenterConfiguration = presenter.carrierConfiguration;
        Boolean emailEditable;
        if (presenterClaimantType == 0) {
            emailEditable = presenterConfiguration.isPrimaryEmailPhoneEditable();
        } else {
            emailEditable = presenterConfiguration.isDependentEmailPhoneEditable();
        }
        if (emailEditable == null || !emailEditable.booleanValue()) {
            List<InputField> allSavedFields = Arrays.asList(emailField, phoneField);
            for (int i = 0; i < allSavedFields.size(); i += 1) {
                allSavedFields.get(i).setEnabled(false);
                allSavedFields.get(i).setEditBoxEnabled(false);
            }
        } else {
            savedFields.addAll(Arrays.asList(emailField, phoneField));
        }

        //Create the validator for the editable fields
        listAdapter = new FieldValidator(savedFields);
        // The validator reports each result to onResult on this activity.
        listAdapter.listener = this;

        postalCodeField.getEditText().addFocusChangeListener(new EditTextFocusChangeListener(this, 3));

    }

    /**
     * Overwrites all seven contact values on the given model, including disabled ones, and returns
     * the same instance; the province field's display name is turned into its code through
     * Province.fromName.
     */
    public final Claimant fillClaimant(Claimant model) {

        model.setAddressLine1(addressLine1Field.getEditText().getText().toString());
        model.setAddressLine2(addressLine2Field.getEditText().getText().toString());
        model.setCity(cityField.getEditText().getText().toString());
        model.setProvince(Province.fromName(getApplication(), provinceField.getEditText().getText().toString()).code);
        model.setPostalCode(postalCodeField.getEditText().getText().toString());
        model.setEmail(emailField.getEditText().getText().toString());
        model.setPhoneNumber(phoneField.getEditText().getText().toString());

        return model;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The save item must be inflated before it can be found and bound; binding it here gives
        // menuItemBinder the item that onResult later enables or disables.
        getMenuInflater().inflate(R.menu.menu_action_save, menu);

        super.onCreateOptionsMenu(menu);

        MenuItem item = menu.findItem(R.id.menu_item_save_button_view);
        menuItemBinder.bind(item);

        // Returning true makes the menu display.
        return true;
    }

    @Override
    public final void onResult(boolean validFile) {
        // Save is enabled exactly when the validator reports the editable fields as valid.
        menuItemBinder.applyEnabled(validFile);
    }

    @Override
    public final List getInputFields() {
        // Exposes only the fields under validation, so locked fields are not in this list.
        return (List) listAdapter.fields;
    }

    @Override
    public final LoadView getView2() {
        // The load frame layout serves as the loading view for the screen.
        return loadFrameLayout;
    }

    @Override
    public final Enableable getEnabler() {
        // Created on first use and then cached, so every caller shares one enabler for the
        // toolbar.
        if (enabler == null) {
            enabler = new ToolbarEnabler(getToolbar());
        }
        return enabler;

    }

    @Override
    public final Activity getActivity() {
        return this;
    }
}
