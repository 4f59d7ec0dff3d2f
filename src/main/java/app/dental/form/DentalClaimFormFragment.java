/*
 * Drives the dental claim form screen. It finds its input views when content is ready and builds a
 * DentalClaimFormDelegate presenter from the claim form info in its arguments. bindFormInfo fills
 * the views from a DentalClaimFormInfo, and onActivityResult hands the presenter a chosen
 * LimitType. The view fields are assigned in onContentReady and read by the other methods, so
 * those methods rely on it having run. The inputFieldGroup built in onBalanceUnavailable is what
 * setUserVisibleHint later enables or disables as one group.
 */
package app.dental.form;

import app.persistence.MultiTypeHolder;
import ca.galravik.mobileclaims.R;

import app.wallet.ActionRunnable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.CobInsuranceView;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.BaseClaimFormFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.common.components.AlertMessageView;
import ca.galravik.mobileclaims.common.components.inputfield.CurrencyInputField;
import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.inputfield.validation.InputFieldValidation;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;
import ca.galravik.mobileclaims.common.model.DentalClaimFormInfo;

import app.benefits3.BenefitType;

import app.base.BasePresenter;

import ui.actions.StateActionHandler;

import limits.LimitType;

import java.io.Serializable;

import claim.form.DentalClaimFormDelegate;

import di.AppComponent;

import core.AppContext;

import validation.ClaimTotalValidation;
import validation.DateClearAction;

import app.ui.helpers.ClaimTypeStyles;

import java.util.ArrayList;

public class DentalClaimFormFragment extends BaseClaimFormFragment<DentalClaimFormInfo, DentalClaimFormDelegate> implements DentalClaimFormView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Dentist fee field; bindFormInfo always writes it, and onViewCreated gives it
     * ClaimTotalValidation(0).
     */
    public CurrencyInputField currencyFeeField;
    public AlertMessageView alertView;
    public InputField firstInputField;
    public DateCalendarInputField dateField;
    /**
     * Hidden with View.GONE once the balance is available.
     */
    public View loadingView;
    public CurrencyInputField labCurrencyField;
    /**
     * Takes focus in hideKeyboardAndFocus so no input field keeps it; stays null until
     * onContentReady.
     */
    public View scrollTargetView;
    public InputField surfaceCodeField;
    public InputField toothCodeField;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_dental_claim_form;
    }

    /**
     * Hides the soft keyboard only while attached to an activity, then moves focus to the scroll
     * target. Each step is skipped when its object is null, so this can run before the views are
     * looked up.
     */
    @Override
    public final void hideKeyboardAndFocus() {
        if (getActivity() != null) {
            ClaimTypeStyles.hideKeyboard(getActivity());
        }
        View view = this.scrollTargetView;
        if (view != null) {
            view.requestFocus();
        }
    }

    @Override
    public final BenefitType getClaimType2() {
        return BenefitType.DENTAL;
    }

    @Override
    public final InputFieldValidation getSingleInsuranceValidation() {
        // One DateClearAction covers both the dentist fee and the lab fee fields.
        return new DateClearAction(new CurrencyInputField[]{this.currencyFeeField, this.labCurrencyField});
    }

    @Override
    public final void onBalanceUnavailable() {
        // Collects every editable field, including the paid-amount field of each CobInsuranceView,
        // so setUserVisibleHint can toggle them together.
        ArrayList arrayList = new ArrayList();
        arrayList.add(this.firstInputField);
        arrayList.add(this.dateField);
        arrayList.add(this.currencyFeeField);
        arrayList.add(this.labCurrencyField);
        arrayList.add(this.toothCodeField);
        arrayList.add(this.surfaceCodeField);
        // Both CobInsuranceView references are looked up lazily and cached; this needs getView()
        // to be non-null.
        if (this.primaryCobInsuranceView == null) {
            this.primaryCobInsuranceView = (CobInsuranceView) getView().findViewById(R.id.dental_primary_cob_insurance);
        }
        arrayList.add(this.primaryCobInsuranceView.getPaidAmountInputField());
        if (this.secondaryCobInsuranceView == null) {
            this.secondaryCobInsuranceView = (CobInsuranceView) getView().findViewById(R.id.dental_secondary_cob_insurance);
        }
        arrayList.add(this.secondaryCobInsuranceView.getPaidAmountInputField());
        this.inputFieldGroup = new MultiTypeHolder(arrayList);
    }

    @Override
    public final void onBalanceAvailable() {
        // 8 is View.GONE, so the loading view also stops taking layout space.
        this.loadingView.setVisibility(8);
    }

    @Override
    public final BasePresenter createPresenter() {
        // formInfo may be null; the delegate still receives it, but benefitCalculator is seeded
        // with the tooth code only when formInfo is present.
        DentalClaimFormInfo formInfo = (DentalClaimFormInfo) getArgData().getClaimFormInfo();
        DentalClaimFormDelegate dentalPresenter = new DentalClaimFormDelegate(formInfo, ((AppComponent) AppContext.getInstance()).getEventPoster(), ((AppComponent) AppContext.getInstance()).claimFormStore());
        if (formInfo != null) {
            dentalPresenter.benefitCalculator = formInfo.getToothCode();
        }
        return dentalPresenter;
    }

    @Override
    public final DateCalendarInputField getServiceDatePicker() {
        return this.dateField;
    }

    @Override
    public final AlertMessageView getAlertView() {
        return this.alertView;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        LimitType limitType;
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 107 with RESULT_OK (-1) yields a LimitType; any other code or a
        // cancelled result leaves limitType null, and nothing is dispatched.
        if (requestCode == 107 && resultCode == -1) {
            Serializable resultData = intent.getSerializableExtra("RESULT_DATA");
            limitType = (LimitType) resultData;
        } else {
            limitType = null;
        }
        if (limitType != null) {
            DentalClaimFormDelegate dentalPresenter = (DentalClaimFormDelegate) currentPresenter();
            // The chosen limit type reaches the presenter wrapped in a StateActionHandler built
            // with the argument 3.
            dentalPresenter.dispatchListener(new StateActionHandler(dentalPresenter, limitType, 3));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // When the presenter's formFragment.k() is true, all the tooth code, validation, focus and
        // CobInsuranceView set-up below is skipped.
        if (((DentalClaimFormDelegate) currentPresenter()).formFragment.k()) {
            return;
        }
        // The tooth code field is made read-only and given an ActionRunnable for this fragment.
        ClaimTypeStyles.setupReadOnlyField(this.toothCodeField.getEditText(), new ActionRunnable(this, 6));
        // The fee field and the surface code field get ClaimTotalValidation with different
        // arguments, 0 and 1.
        this.currencyFeeField.putValidation(new ClaimTotalValidation(0));
        this.surfaceCodeField.putValidation(new ClaimTotalValidation(1));
        hideKeyboardAndFocus();
        setupCobInsuranceViews();
    }

    @Override
    public final void onContentReady() {
        super.onContentReady();
        // Every view field is looked up here, once the content is ready.
        this.scrollTargetView = getView().findViewById(R.id.dental_scroll_target_view);
        this.firstInputField = (InputField) getView().findViewById(R.id.dental_continuation_date);
        this.alertView = (AlertMessageView) getView().findViewById(R.id.dental_alerts_text);
        SectionLoadFrameLayout sectionLoadFrameLayout = (SectionLoadFrameLayout) getView().findViewById(R.id.dental_sections_frame_layout);
        this.dateField = (DateCalendarInputField) getView().findViewById(R.id.dental_date);
        this.currencyFeeField = (CurrencyInputField) getView().findViewById(R.id.dental_currency_fee);
        this.labCurrencyField = (CurrencyInputField) getView().findViewById(R.id.dental_currency_lab_fee);
        this.toothCodeField = (InputField) getView().findViewById(R.id.dental_tooth_code);
        this.surfaceCodeField = (InputField) getView().findViewById(R.id.dental_surface_code);
        this.loadingView = getView().findViewById(R.id.dental_loading);
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // inputFieldGroup stays null until onBalanceUnavailable runs, so earlier visibility
        // changes only hide the keyboard and move focus.
        MultiTypeHolder inputFieldGroup = this.inputFieldGroup;
        if (inputFieldGroup != null) {
            inputFieldGroup.setFieldsEnabled(z);
        }
        hideKeyboardAndFocus();
    }

    @Override
    public final void bindFormInfo(ClaimFormInfo claimFormInfo) {
        DentalClaimFormInfo dentalClaimFormInfo = (DentalClaimFormInfo) claimFormInfo;
        bindServiceInfo(dentalClaimFormInfo);
        // The dentist fee is always written, so a fee of 0 still shows as a formatted amount.
        this.currencyFeeField.setText(ClaimTypeStyles.formatCurrency(dentalClaimFormInfo.getDentistFee()));
        // A lab charge of 0 or less leaves the lab fee field untouched instead of writing a zero.
        if (dentalClaimFormInfo.getLabCharge() > 0.0f) {
            this.labCurrencyField.setText(ClaimTypeStyles.formatCurrency(dentalClaimFormInfo.getLabCharge()));
        }
        if (dentalClaimFormInfo.getToothCode() != null) {
            // The field shows the tooth code's description, not the code object.
            this.toothCodeField.setText(dentalClaimFormInfo.getToothCode().description);
        }
        if (dentalClaimFormInfo.getSurfaceCode() != null) {
            this.surfaceCodeField.setText(dentalClaimFormInfo.getSurfaceCode());
        }
        // CobInsuranceView state is restored last, after the service and fee fields.
        restoreCobInsuranceState(dentalClaimFormInfo);
    }

    @Override
    public final InputField getProcedureField() {
        return this.firstInputField;
    }
}
