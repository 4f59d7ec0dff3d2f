/*
 * Collects a new provider's details in a form and, on Save, searches the server for matching
 * providers. onContentReady binds the input fields, and onViewCreated wires a FieldValidator whose
 * result arrives through onResult. The Save item is enabled only while that result is true and the
 * screen is enabled. Pressing Save builds a Provider from the fields and runs the search through
 * the presenter. openSimilarProviders hands a list, the new provider and the session's claim type
 * to SimilarProvidersFragment inside a Bundle.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view;

import validation.FieldValidator;
import app.persistence.DialogListener;

import app.wallet.ActionRunnable;
import api.ApiContainer;
import core.AppContext;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.benefits3.BenefitType;
import app.benefits3.Province;
import app.inputs.BooleanCallback;
import consumers.ProviderSaveConsumer;
import events.EditorActionListener;
import util.rx.AppSchedulers;
import di.AppComponent;
import app.mvp.Enableable;
import app.mvp.LoadView;
import operators.ObservableMapOperator;
import app.parcel.ParcelWrapper;
import claims.actions.AddProviderPresenter;
import app.network2.ApiRequestFactory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.dialog.ProvinceDialogFragment;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;

import com.dalrirex.health.api.swagger.models.Provider;

import reactive.CallResult;

import app.ui.helpers.ClaimTypeStyles;

import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for the Add Provider flow. This class will allow a user to add a potential provider.
 */

public class AddProviderFragment
        extends BaseMvpFragment<AddProviderPresenter>
        implements AddProviderView,
                   BooleanCallback,
                   Enableable
{
    //
    // Public Static Constants /////////////////////////////////////////////////////////////////////
    //

    public static final String TAG = ProvinceDialogFragment.class.getSimpleName();

    //
    // Public Fields ///////////////////////////////////////////////////////////////////////////////
    //

    public boolean         enabled = true;
    /**
     * This starts false, so Save stays disabled until the validator reports through onResult. It
     * is checked together with enabled in onPrepareOptionsMenu.
     */
    public boolean         saveEnabled = false;
    // UI fields
    public SnackLoadFrameLayout loadView;
    public LinearLayout    container;
    public InputField      providerNumberField;
    public InputField      nameField;
    public InputField      addressLine1Field;
    public InputField      addressLine2Field;
    public InputField      cityField;
    public InputField      provinceField;
    public InputField      countryField;
    public InputField      postalCodeField;
    public InputField      phoneField;
    /**
     * The validator is created in onViewCreated, so it is null before then. setEnabled calls it
     * and must not run earlier.
     */
    public FieldValidator validator;

    //
    // Public Methods //////////////////////////////////////////////////////////////////////////////
    //

    public final void openSimilarProviders(List sameProviders, Provider providerWrapper)
    {
        // The cast ties this fragment to AddProviderActivity, whose replaceFragment is used below.
        // Hosted by another activity, it would throw ClassCastException.
        AddProviderActivity activity = (AddProviderActivity) this.getActivity();
        // The claim type comes from the claim session. It travels with the arguments, and
        // SimilarProvidersFragment uses it to style its list.
        BenefitType claimType = ((AppComponent) AppContext.getComponent()).getClaimSession()
                                         .claimType;
        SimilarProvidersFragment newFragment = new SimilarProvidersFragment();
        Bundle newArguments = new Bundle();
        SimilarProvidersFragment.ArgumentData
                argumentData = new SimilarProvidersFragment.ArgumentData(sameProviders,
                                                                         providerWrapper,
                                                                         claimType);
        // SimilarProvidersFragment.createPresenter reads the data under this same key.
        // ParcelWrapper.wrap turns the plain ArgumentData into the Parcelable the Bundle needs.
        newArguments.putParcelable("INTENT_KEY_INTENT_ARGUMENT_DATA",
                                   ParcelWrapper.wrap(argumentData));
        newFragment.setArguments(newArguments);
        // The new fragment is added to the back stack, so Back returns to this form.
        activity.replaceFragment(newFragment, true);
    }

    //
    // Presenter Methods ///////////////////////////////////////////////////////////////////////////
    //

    @Override
    public final BasePresenter createPresenter()
    {
        // Each presenter gets its own ApiContainer around the app component's API.
        ApiContainer apiWrapper = new ApiContainer(((AppComponent) AppContext.getComponent()).getApi());
        return new AddProviderPresenter(apiWrapper);
    }

    //
    // Lifecycle Methods
    //

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater)
    {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.add_manually, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater i, ViewGroup c, Bundle s)
    {
        // The view is inflated without attaching it to the container. Field lookups happen later,
        // in onContentReady.
        View v = i.inflate(R.layout.fragment_add_provider, c, false);
        return v;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        int itemId = item.getItemId();
        // Only the Save item is handled here; every other item goes to the base class.
        if (itemId == R.id.action_save)
        {
            ClaimTypeStyles.hideKeyboard(this.getActivity());
            AddProviderPresenter presenter = (AddProviderPresenter) this.currentPresenter();
            String providerNum = providerNumberField.getEditText()
                                              .getText()
                                              .toString();
            String name = nameField.getEditText()
                                   .getText()
                                   .toString();
            String address1 = addressLine1Field.getEditText()
                                               .getText()
                                               .toString();
            String address2 = addressLine2Field.getEditText()
                                               .getText()
                                               .toString();
            String city = cityField.getEditText()
                                   .getText()
                                   .toString();
            // The province is resolved from the name shown in the field, and only its code is put
            // into the Provider.
            Province province = Province.fromName(getContext(),
                                                  (provinceField.getEditText()
                                                                .getText()
                                                                .toString()));
            countryField.getEditText()
                        .getText()
                        .toString();
            String postalCode = postalCodeField.getEditText()
                                               .getText()
                                               .toString();
            // The stripped phone number is sent, while the field keeps its formatted display text.
            String phoneNumber = StringUtils.stripPhoneNumber(phoneField.getEditText()
                                                                    .getText()
                                                                    .toString());
            Provider provider = new Provider();
            // The provider number is set only when one was entered, so an empty field leaves it
            // unset rather than an empty string.
            if (StringUtils.isNotEmpty(providerNum))
            {
                provider.providerNumber(providerNum);
            }
            provider.providerName(name)
                    .addressLine1(address1)
                    .addressLine2(address2)
                    .city(city)
                    .province(province.code)
                    .country(1)
                    .postalCode(postalCode)
                    .phoneNumber(phoneNumber);
            presenter.pending = false;
            ApiRequestFactory apiService = (ApiRequestFactory) presenter.callback.requestFactory;
            // Look up providers matching the entered details before saving
            CallResult similarProvidersCall = apiService.wrapCall(apiService.service.searchProviders(null,
                                                                                                    null,
                                                                                                    null,
                                                                                                    null,
                                                                                                    null,
                                                                                                    null,
                                                                                                    provider.getProviderId() != null ? provider.getProviderId() : null,
                                                                                                    provider.getAddressLine1(),
                                                                                                    null,
                                                                                                    provider.getCity(),
                                                                                                    provider.getProvince(),
                                                                                                    provider.getCountry(),
                                                                                                    provider.getPostalCode(),
                                                                                                    provider.getPhoneNumber(),
                                                                                                    0));
            // The search result is mapped through a DialogListener, and the outcome goes to a
            // ProviderSaveConsumer. Both hold the same presenter and the same Provider object
            // built above. Errors go to AppSchedulers.noOpHandler.
            DialogListener saveMapper = new DialogListener(presenter, provider);
            presenter.observeWith(new ObservableMapOperator(similarProvidersCall, saveMapper, 0))
                     .subscribe(new ProviderSaveConsumer(2, presenter, provider), AppSchedulers.noOpHandler);
            // Returning true marks the item as handled, so it is not passed on further.
            return true;
        }
        else
        {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);
        MenuItem saveItem = menu.findItem(R.id.action_save);
        if (saveItem != null)
        {
            // The item is looked up and checked for null before use. It is enabled only when the
            // validator passed and the screen is enabled.
            saveItem.setEnabled(saveEnabled && enabled);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // Without this call, the options menu callbacks above are not invoked for this fragment.
        this.setHasOptionsMenu(true);
        // The field references must already be set by onContentReady, or nulls go into this list.
        // The country field is left out because it is fixed and never edited.
        ArrayList fields = new ArrayList<>();
        fields.add(providerNumberField);
        fields.add(nameField);
        fields.add(addressLine1Field);
        fields.add(addressLine2Field);
        fields.add(cityField);
        fields.add(provinceField);
        fields.add(postalCodeField);
        fields.add(phoneField);
        validator = new FieldValidator(fields);
        // The validator reports its pass or fail result to onResult on this fragment.
        validator.listener = this;
        // The country shows fixed text and can be neither edited nor focused, so the user cannot
        // change it.
        countryField.setText(R.string.province_country_hint);
        countryField.getEditText()
                  .setEnabled(false);
        countryField.getEditText()
                    .setFocusable(false);
        // Tapping the province field opens a picker dialog under TAG, and the chosen name ends up
        // in the field's text, which Save reads.
        ClaimTypeStyles.setupDialogField(provinceField,
                                           getFragmentManager(),
                                           TAG,
                                           new ActionRunnable(this, 15));
        // Index 0 makes the listener reformat the postal code when focus leaves; index 1 makes it
        // reformat the phone number.
        postalCodeField.getEditText()
                       .setOnFocusChangeListener(new FieldFocusListener(this, 0));
        phoneField.getEditText()
                  .setOnFocusChangeListener(new FieldFocusListener(this, 1));
        phoneField.getEditText()
                  .setOnEditorActionListener(new EditorActionListener(this, 1));
    }

    //
    // BaseMvpView Implementation
    //

    @Override
    public final LoadView getView2()
    {
        return loadView;
    }

    @Override
    public final void onContentReady()
    {
        // getView() must be non-null here, so this can only run once onCreateView has returned a
        // view.
        loadView = (SnackLoadFrameLayout) getView().findViewById(R.id.loadFrameLayout);
        container = (LinearLayout) getView().findViewById(R.id.dependentInfoContainer);
        providerNumberField = (InputField) getView().findViewById(R.id.providerNumberField);
        nameField = (InputField) getView().findViewById(R.id.providerNameField);
        addressLine1Field = (InputField) getView().findViewById(R.id.addressLine1Field);
        addressLine2Field = (InputField) getView().findViewById(R.id.addressLine2Field);
        cityField = (InputField) getView().findViewById(R.id.cityField);
        provinceField = (InputField) getView().findViewById(R.id.provinceField);
        countryField = (InputField) getView().findViewById(R.id.countryField);
        postalCodeField = (InputField) getView().findViewById(R.id.postalCodeField);
        phoneField = (InputField) getView().findViewById(R.id.providerPhoneField);
    }

    //
    // BooleanCallback Implementation
    //

    @Override
    public final void onResult(boolean success)
    {
        // The result is stored, and the menu is invalidated so onPrepareOptionsMenu runs again
        // with the new value.
        saveEnabled = success;
        getActivity().invalidateOptionsMenu();
    }

    //
    // Enableable Implementation
    //

    @Override
    public final void setEnabled(boolean enable)
    {
        // The stored flag takes effect on the Save item only the next time the menu is prepared.
        this.enabled = enable;
        validator.setEnabled(enable);
    }

    @Override
    public final Enableable getEnabler()
    {
        return this;
    }
}
