/*
 * Plugs the wellness form into BaseClaimFormFragment: it names its layout and claim type, builds
 * its presenter from the argument's form info and the app component's two repositories, and finds
 * its views once the content is ready. onBalanceUnavailable puts the three inputs into a
 * MultiTypeHolder, which setUserVisibleHint then enables or disables as the page is shown or
 * hidden. bindFormInfo copies a saved positive amount back into the amount field.
 */
package app.wellness.form;

import android.view.View;

import app.base.BasePresenter;
import app.benefits3.BenefitType;
import app.persistence.MultiTypeHolder;
import app.ui.helpers.ClaimTypeStyles;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.CurrencyInputField;
import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import validation.ClaimTotalValidation;
import ca.galravik.mobileclaims.common.model.WellnessClaimFormInfo;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.BaseClaimFormFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;

import core.AppContext;
import di.AppComponent;

import java.util.ArrayList;

/**
 * Wellness claim form (ClaimTypeStyles.showClaimFormFragment, benefit type ordinal 3): the wellness
 * item, the purchase date and the amount paid. Wellness claims have no coordination of benefits.
 */
public class WellnessClaimFormFragment extends BaseClaimFormFragment<WellnessClaimFormInfo, WellnessClaimFormPresenter> {

    /**
     * These four are set in onContentReady and stay null before it, so getProcedureField and
     * getServiceDatePicker return null until then.
     */
    public InputField procedureField;
    public DateCalendarInputField dateField;
    public CurrencyInputField amountField;
    /**
     * Takes the focus in hideKeyboardAndFocus, so that no input field keeps it once the keyboard
     * is hidden.
     */
    public View focusTarget;

    @Override
    public final BenefitType getClaimType2() {
        return BenefitType.WELLNESS;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_wellness_claim_form;
    }

    @Override
    public final BasePresenter createPresenter() {
        // The cast fails if the argument data carries form info of another claim type.
        return new WellnessClaimFormPresenter((WellnessClaimFormInfo) getArgData().getClaimFormInfo(),
                ((AppComponent) AppContext.getComponent()).claimRepository(),
                ((AppComponent) AppContext.getComponent()).benefitRepository());
    }

    @Override
    public final void onContentReady() {
        // The base setup runs first, and the lookups below need getView() to already exist.
        super.onContentReady();
        focusTarget = getView().findViewById(R.id.wellnessFocusTarget);
        procedureField = getView().findViewById(R.id.wellnessProcedureField);
        dateField = getView().findViewById(R.id.wellnessDateField);
        amountField = getView().findViewById(R.id.wellnessAmountField);
        // The amount is shown as currency ("$60.00"), so it is read as such.
        amountField.putValidation(new ClaimTotalValidation(0));
    }

    /** Without a balance, every field of the form is checked. */
    @Override
    public final void onBalanceUnavailable() {
        // Fields are listed as procedure, date, amount; each call replaces any earlier group.
        ArrayList fields = new ArrayList<>();
        fields.add(procedureField);
        fields.add(dateField);
        fields.add(amountField);
        inputFieldGroup = new MultiTypeHolder(fields);
    }

    @Override
    public final DateCalendarInputField getServiceDatePicker() {
        return dateField;
    }

    @Override
    public final InputField getProcedureField() {
        return procedureField;
    }

    @Override
    public final void bindFormInfo(ClaimFormInfo info) {
        super.bindFormInfo(info);
        WellnessClaimFormInfo wellnessInfo = (WellnessClaimFormInfo) info;
        // An amount of 0 or less leaves the field blank.
        if (wellnessInfo.getPurchaseAmount() > 0f) {
            amountField.setText(ClaimTypeStyles.formatCurrency(wellnessInfo.getPurchaseAmount()));
        }
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // inputFieldGroup stays null until onBalanceUnavailable has run; hiding the page disables
        // the grouped fields and showing it enables them.
        if (inputFieldGroup != null) {
            inputFieldGroup.setFieldsEnabled(isVisibleToUser);
        }
        // Runs whether the page is being shown or hidden.
        hideKeyboardAndFocus();
    }

    @Override
    public final void hideKeyboardAndFocus() {
        // getActivity() is null while the fragment is not attached to an activity.
        if (getActivity() != null) {
            ClaimTypeStyles.hideKeyboard(getActivity());
        }
        // focusTarget is null until onContentReady has run.
        if (focusTarget != null) {
            focusTarget.requestFocus();
        }
    }
}
