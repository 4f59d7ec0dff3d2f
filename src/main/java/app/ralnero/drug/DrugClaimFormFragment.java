/*
 * Drives the drug claim form screen. It binds the input views, attaches their validations and
 * decides whether the dispensing fee is required, based on the provider's province or the chosen
 * pharmacy province. It also fills the fields from saved DrugClaimFormInfo. Views are looked up in
 * onContentReady, so onViewCreated, bindFormInfo and the validation getters rely on that having
 * run first. onBalanceUnavailable gathers the inputs into inputFieldGroup, which
 * setUserVisibleHint then enables or disables with the page's visibility. The receipt sample
 * button ties it to ViewClickListener, and the inherited primary and secondary CobInsuranceView
 * fields supply the paid-amount inputs.
 */
package app.ralnero.drug;

import app.persistence.MultiTypeHolder;

import inputfield.FieldValidation;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.g_2;

import app.base.BasePresenter;
import app.wallet.ActionRunnable;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.CobInsuranceView;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.BaseClaimFormFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.common.components.AlertMessageView;
import ca.galravik.mobileclaims.common.components.inputfield.CurrencyInputField;
import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;
import ca.galravik.mobileclaims.common.components.inputfield.DecimalInputField;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.inputfield.validation.DecimalGreaterThanZeroInputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.validation.EmptyInputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.validation.InputFieldValidation;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;
import ca.galravik.mobileclaims.common.model.DrugClaimFormInfo;

import com.dalrirex.health.api.swagger.models.Provider;

import app.benefits3.BenefitType;
import app.benefits3.Province;

import java.util.ArrayList;
import java.util.Map;

import app.ui.helpers.ClaimTypeStyles;

import app.validation.ClaimTotalValidation;
import app.validation.CobAmountValidation;
import app.validation.DateClearAction;

import app.ralnero.drug.presenter.DrugClaimFormPresenter;

import di.AppComponent;
import core.AppContext;

public class DrugClaimFormFragment extends BaseClaimFormFragment<DrugClaimFormInfo, DrugClaimFormPresenter> implements DrugFormView {

    public static final int FLAG_NONE = 0;

    public DateCalendarInputField dateInput;
    public AlertMessageView alertView;
    public DecimalInputField quantityInput;

    /**
     * Province chosen for the pharmacy. When it is Quebec, Manitoba or Alberta the dispensing fee
     * becomes optional even if the provider's province is elsewhere. restoreProvince sets it from
     * the saved form, and null counts as no match.
     */
    public Province provinceOverride;
    /**
     * Gates restoreProvince; while this is false that method does nothing.
     */
    public boolean restoreProvinceOnResume;
    public View loadingOverlay;
    /**
     * Takes focus in hideKeyboardAndFocus so no input keeps the cursor; it is null until
     * onContentReady finds it.
     */
    public View focusTarget;

    public Button receiptSampleButton;
    public InputField pharmacyProvinceInput;

    public CurrencyInputField dispensingFeeInput;
    public CurrencyInputField claimTotalInput;
    public InputField providerInput;

    @Override
    public final BenefitType getClaimType2() {
        return BenefitType.DRUG;
    }

    @Override
    public final int getLayoutResId() {
        return 2131493026;
    }

    @Override
    public final InputFieldValidation getSingleInsuranceValidation() {
        // With one insurer only the claim total is checked, passed as a one-element array to
        // DateClearAction.
        return new DateClearAction(new CurrencyInputField[]{claimTotalInput});
    }

    @Override
    public final InputFieldValidation getCobInsuranceValidation() {
        // Needs both COB views already assigned; addFieldsTo looks them up while they are still
        // null.
        return new CobAmountValidation(claimTotalInput,
                primaryCobInsuranceView.getPaidAmountInputField(), secondaryCobInsuranceView.getPaidAmountInputField());
    }

    @Override
    public final void onBalanceUnavailable() {
        // Order of the group: pharmacy province first when it is shown, then the fields appended
        // by addFieldsTo.
        ArrayList inputFieldList = new ArrayList<>();
        // A hidden pharmacy province field is left out of the group, so setUserVisibleHint never
        // toggles it.
        if (!DrugClaimFormPresenter.shouldHidePharmacyProvince()) {
            inputFieldList.add(pharmacyProvinceInput);
        }
        addFieldsTo(inputFieldList);
        // Replaces any earlier group; setUserVisibleHint skips the toggle while this is still
        // null.
        inputFieldGroup = new MultiTypeHolder(inputFieldList);
    }

    @Override
    public final void onBalanceAvailable() {
        // Only the loading overlay changes here; inputFieldGroup is not rebuilt.
        loadingOverlay.setVisibility(View.GONE);
    }

    /**
     * Appends provider, date, quantity, dispensing fee and total, then the primary and secondary
     * COB paid amounts. getView() must be non-null, because COB views that are still missing are
     * looked up here and cached for later calls.
     */
    public final void addFieldsTo(ArrayList list) {
        list.add(providerInput);
        list.add(dateInput);
        list.add(quantityInput);
        list.add(dispensingFeeInput);
        list.add(claimTotalInput);
        if (primaryCobInsuranceView == null) {
            primaryCobInsuranceView = (CobInsuranceView) getView().findViewById(2131297050);
        }
        list.add(primaryCobInsuranceView.getPaidAmountInputField());
        if (secondaryCobInsuranceView == null) {
            secondaryCobInsuranceView = (CobInsuranceView) getView().findViewById(2131297051);
        }
        list.add(secondaryCobInsuranceView.getPaidAmountInputField());
    }

    /**
     * Clears the pharmacy province, re-applies its visibility and re-runs the fee rule.
     * provinceOverride is left as is, so the rule still sees any earlier choice.
     */
    public final void resetPharmacyField() {
        pharmacyProvinceInput.setFieldName("pharmacyProvince");
        if (DrugClaimFormPresenter.shouldHidePharmacyProvince()) {
            pharmacyProvinceInput.setVisibility(View.GONE);
        } else {
            pharmacyProvinceInput.setVisibility(View.VISIBLE);
        }
        pharmacyProvinceInput.setText("");
        updateProvinceRestriction();
    }

    // The dispensing fee is optional when the provider or the chosen pharmacy province is Quebec, Manitoba or Alberta.
    public final void updateProvinceRestriction() {
        // The provider comes from the shared claim session, not from this form's fields.
        Provider provider = ((AppComponent) AppContext.getComponent()).getClaimSession().provider;
        Province alberta = Province.ALBERTA;
        Province manitoba = Province.MANITOBA;
        Province quebec = Province.QUEBEC;
        // A provider province code of 0 counts as no province. Example: with no provider and
        // provinceOverride MANITOBA, control enters this branch, the override matches, and it
        // falls through so the fee becomes optional. With no provider and a null override, the fee
        // is required.
        if (provider == null || provider.getProvince().intValue() == 0
                || Province.fromCode(provider.getProvince()) != quebec
                && Province.fromCode(provider.getProvince()) != manitoba
                && Province.fromCode(provider.getProvince()) != alberta) {
            Province override = provinceOverride;
            if (override == null || override != quebec && override != manitoba && override != alberta) {
                setDispensingFeeRequired(true);
                return;
            }
        }
        setDispensingFeeRequired(false);
    }

    /**
     * Passing true adds the empty-field check and the hint suffix. Passing false removes that
     * check from the field's validation map, which is keyed by validation class, and resets
     * errorMessageRes to 0.
     */
    public final void setDispensingFeeRequired(boolean set) {
        if (set) {
            dispensingFeeInput.putValidation(new EmptyInputFieldValidation());
            dispensingFeeInput.setHintWithSuffix(true);
        } else {
            InputField field = dispensingFeeInput;
            new EmptyInputFieldValidation();
            FieldValidation validationSet = field.validations;
            validationSet.errorMessageRes = 0;
            ((Map) validationSet.validations).remove(EmptyInputFieldValidation.class);
            dispensingFeeInput.setHintWithSuffix(false);
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        // The presenter gets the form info from the fragment arguments, plus the claim and benefit
        // repositories from the app component.
        return new DrugClaimFormPresenter((DrugClaimFormInfo) getArgData().getClaimFormInfo(),
                ((AppComponent) AppContext.getComponent()).claimRepository(),
                ((AppComponent) AppContext.getComponent()).benefitRepository());
    }

    @Override
    public final DateCalendarInputField getServiceDatePicker() {
        return dateInput;
    }

    @Override
    public final AlertMessageView getAlertView() {
        return alertView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When this check on the presenter's form fragment returns true, none of the validations
        // and listeners below are attached.
        if (((DrugClaimFormPresenter) currentPresenter()).formFragment.k()) {
            return;
        }
        // This field is null-checked, unlike the fields used below, which must already be bound by
        // onContentReady.
        if (pharmacyProvinceInput != null) {
            pharmacyProvinceInput.setFieldName("pharmacyProvince");
        }
        // The claim total carries two validations: the total check, and a DateClearAction across
        // the dispensing fee and the total.
        claimTotalInput.putValidation(new ClaimTotalValidation(0));
        CurrencyInputField totalField = claimTotalInput;
        totalField.putValidation(new DateClearAction(new CurrencyInputField[]{dispensingFeeInput, totalField}, 0));
        // Quantity must parse as a decimal above zero.
        quantityInput.putValidation(new DecimalGreaterThanZeroInputFieldValidation());
        // The drug is the form's procedure: tapping its field opens the procedure search (the
        // base skips this set-up for drug forms).
        ClaimTypeStyles.setupReadOnlyField(providerInput.getEditText(), new ActionRunnable(this, 4));
        hideKeyboardAndFocus();
        // The province dialog is tracked under this fragment-manager tag, with ActionRunnable type
        // 7 passed as its action.
        ClaimTypeStyles.setupDialogField(pharmacyProvinceInput, getFragmentManager(),
                "FRAG_TAG_PHARAMCY_PROVINCE_DIALOG", new ActionRunnable(this, 7));
        // Click type 0 in ViewClickListener opens ViewDrugClaimReceiptSampleActivity.
        receiptSampleButton.setOnClickListener(new ViewClickListener(this, 0));
        setupCobInsuranceViews();
    }

    @Override
    public final void onContentReady() {
        super.onContentReady();
        // Runs after the base has prepared content. Every getter and validation above reads these
        // fields, so they are null before this runs.
        focusTarget = getView().findViewById(2131297052);
        pharmacyProvinceInput = (InputField) getView().findViewById(2131297055);
        providerInput = (InputField) getView().findViewById(2131297054);
        alertView = (AlertMessageView) getView().findViewById(2131297060);
        SectionLoadFrameLayout loadFrameLayout = (SectionLoadFrameLayout) getView().findViewById(2131297061);
        dateInput = (DateCalendarInputField) getView().findViewById(2131297058);
        quantityInput = (DecimalInputField) getView().findViewById(2131297056);
        dispensingFeeInput = (CurrencyInputField) getView().findViewById(2131297053);
        claimTotalInput = (CurrencyInputField) getView().findViewById(2131297049);
        loadingOverlay = getView().findViewById(2131297057);
        receiptSampleButton = (Button) getView().findViewById(2131297059);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fields are enabled only while this page is visible; before onBalanceUnavailable builds
        // the group there is nothing to toggle.
        MultiTypeHolder group = this.inputFieldGroup;
        if (group != null) {
            group.setFieldsEnabled(isVisibleToUser);
        }
        hideKeyboardAndFocus();
    }

    @Override
    public final void bindFormInfo(ClaimFormInfo info) {
        DrugClaimFormInfo claimFormInfo = (DrugClaimFormInfo) info;
        bindServiceInfo(claimFormInfo);
        float quantity;
        // A quantity of 0 or less leaves the field blank: 0.0 shows nothing, while 2.5 shows
        // "2.5".
        if ((quantity = claimFormInfo.getQuantity()) > 0.0F) {
            quantityInput.setText(String.valueOf(quantity));
        }
        // Amounts go through ClaimTypeStyles.formatCurrency rather than String.valueOf.
        dispensingFeeInput.setText(ClaimTypeStyles.formatCurrency(claimFormInfo.getDispensingFee()));
        claimTotalInput.setText(ClaimTypeStyles.formatCurrency(claimFormInfo.getClaimTotal()));
        pharmacyProvinceInput.setText(claimFormInfo.getPharmacyProvince());
        // COB state is restored last, after the base service info and the drug fields.
        restoreCobInsuranceState(claimFormInfo);
    }

    @Override
    public final InputField getProcedureField() {
        return providerInput;
    }

    @Override
    public final void restoreProvince() {
        // Copies the saved pharmacy province back into the field. A null province clears the text
        // but keeps the previous provinceOverride.
        if (restoreProvinceOnResume) {
            g_2 formProvider = ((DrugClaimFormPresenter) currentPresenter()).formFragment;
            String pharmacyProvince = null;
            DrugClaimFormInfo claimFormInfo = (DrugClaimFormInfo) (formProvider.h() != null ? formProvider.h() : null);
            if (claimFormInfo != null) {
                pharmacyProvince = claimFormInfo.getPharmacyProvince();
            }
            pharmacyProvinceInput.setText(pharmacyProvince);
            if (pharmacyProvince != null) {
                // The new provinceOverride feeds the next updateProvinceRestriction call.
                provinceOverride = Province.fromName(getContext(), pharmacyProvince);
            }
        }
    }

    @Override
    public final void hideKeyboardAndFocus() {
        // Skipped when the fragment has no activity, since the keyboard is hidden through it.
        if (getActivity() != null) {
            ClaimTypeStyles.hideKeyboard(getActivity());
        }
        View focusTarget = this.focusTarget;
        if (focusTarget != null) {
            focusTarget.requestFocus();
        }
    }
}
