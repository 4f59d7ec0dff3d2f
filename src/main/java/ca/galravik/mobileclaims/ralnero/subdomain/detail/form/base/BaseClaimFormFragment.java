/*
 * Abstract fragment shared by the claim forms: it wires the remaining-balance checkbox and
 * amount-paid field, builds one or two COB insurance views from a CobInsuranceState, and turns
 * those views into CobInsuranceInfo lists for an entry or refills them from saved form info.
 * setupCobInsuranceViews fills cobInsuranceState, which populateCobInsuranceInfos,
 * restoreCobInsuranceState and buildCobInsuranceInfo then read, so it has to run before them.
 * onContentReady looks up the balance widgets that onViewCreated, getInputFields and
 * getAmountPaidSetting use. For non-drug forms, onViewCreated also makes the procedure field
 * read-only, caps the service date and binds service info.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base;

import app.persistence.MultiTypeHolder;

import app.wallet.ActionRunnable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BasePresenter;
import app.actions.ViewUpdater;

import app.ui.listeners.CheckedChangeDispatcher;
import app.ui.listeners.ViewState;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.CobInsuranceView;
import ca.galravik.mobileclaims.common.components.AlertMessageView;
import ca.galravik.mobileclaims.common.components.inputfield.CurrencyInputField;
import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.inputfield.validation.InputFieldValidation;
import ca.galravik.mobileclaims.common.model.CobInsuranceInfo;

import ralnero.ClaimFormView;
import entry.BaseEntry;
import claimform.ProfileView;
import claimform.ReceiptEvent;

import app.benefits3.CarrierBenefitConfig;
import app.benefits3.BenefitType;
import app.benefits3.CobClaimScope;
import app.benefits3.FloatSetting;
import app.benefits3.InsuranceScope;

import events.CobInsuranceState;

import inputfield.FieldValidation;

import core.AppContext;
import di.AppComponent;
import repository.DataRepository;
import validation.BalanceText;
import inputfield.BackAwareEditText;
import app.ralnero.drug.DrugClaimFormFragment;
import app.ui.helpers.ClaimTypeStyles;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

/**
 * Subclasses supply the claim type, alert view, procedure and date fields and validations by
 * overriding the hooks that return null or do nothing here.
 */
public abstract class BaseClaimFormFragment<D extends ClaimFormInfo, P extends ProfileView> extends ClaimFormFragment<P>
        implements ClaimFormView {
    public static final int DEFAULT_INT = 0;

    /**
     * Remaining-balance widgets, looked up in onContentReady and null until it has run.
     */
    public TextView balanceLabel;
    public CheckBox amountPaidCheckBox;
    public CurrencyInputField paidAmountInputField;

    /**
     * Created on the first getInputFields call and then reused, so that call fixes whether the
     * amount-paid field is in the list.
     */
    public MultiTypeHolder inputFieldGroup;

    /**
     * Not assigned in this class; setupCobInsuranceViews dereferences both, so they must be set
     * before it runs.
     */
    public CobInsuranceView primaryCobInsuranceView;
    public CobInsuranceView secondaryCobInsuranceView;
    /**
     * Chosen in setupCobInsuranceViews; for claim types other than drug, health and dental it
     * keeps its prior value, null at first, and populate and restore then do nothing.
     */
    public CobInsuranceState cobInsuranceState;
    /**
     * Supplies the title, message and button text that showAlertMessage casts to String.
     */
    public AppContext appContext;
    public boolean formStateFlag;

    @Override
    public void onContentReady() {
        // The three ids must exist in every subclass layout, or these fields stay null.
        balanceLabel = getView().findViewById(R.id.lbl_remaining_balance_amount);

        amountPaidCheckBox = getView().findViewById(R.id.chb_remaining_balance);

        paidAmountInputField = getView().findViewById(R.id.ivb_amount_paid);

        amountPaidCheckBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 1));
    }

    /**
     * Shows the alert with appContext's texts when eligible is true and hides it otherwise; a form
     * whose getAlertView returns null is left alone.
     */
    public final void showAlertMessage(boolean eligible) {
        AlertMessageView alertView = getAlertView();

        if (alertView != null) {
            if (eligible) {
                alertView.setVisibility(View.VISIBLE);

                alertView.showAlert(
                        R.drawable.ic_error_red_24dp,
                        2131230847,
                        (String) appContext.alertTitle,
                        (String) appContext.alertMessage,
                        (String) appContext.alertButton
                );
            } else {
                alertView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Default null matches no branch below, so unless a subclass overrides it, both COB views end
     * up hidden.
     */
    public BenefitType getClaimType2() {
        return null;
    }

    /**
     * Builds viewStates in two steps, then copies entries 0 and 1 into the primary and secondary
     * views; e.g. a health claim with private COB whose carrier has health COB submission disabled
     * gets singleView set, so both views are hidden.
     */
    public final void setupCobInsuranceViews() {
        if (getClaimType2() == BenefitType.DRUG) {
            // Drug claims use the presenter's state as it is, including its scope and privateCob
            // flag.
            cobInsuranceState = currentPresenter().getCobInsuranceState(getClaimType2());
        } else if (getClaimType2() == BenefitType.HEALTH || getClaimType2() == BenefitType.DENTAL) {
            // For health and dental only the presenter's privateCob flag is read; the scope is
            // always PrivateCobClaimsOnly.
            if (currentPresenter().getCobInsuranceState(getClaimType2()).privateCob) {
                this.cobInsuranceState = new CobInsuranceState(true, CobClaimScope.PrivateCobClaimsOnly);

                // if care benefit not configured for private cob submit -> simulate user not have private cob
                CarrierBenefitConfig carrierConfig = ((AppComponent) AppContext.getComponent()).claimsData().getRoster().carrierConfig;

                // At most one of these is true, since the claim type is either health or dental.
                boolean health = getClaimType2() == BenefitType.HEALTH && !carrierConfig.cobSubmissionEnabled(BenefitType.HEALTH);
                boolean dental = getClaimType2() == BenefitType.DENTAL && !carrierConfig.cobSubmissionEnabled(BenefitType.DENTAL);

                if (health || dental) {
                    this.cobInsuranceState.singleView = true;
                }
            } else {
                this.cobInsuranceState = new CobInsuranceState(false, CobClaimScope.PrivateCobClaimsOnly);
            }
        }

        if (cobInsuranceState != null) {
            String primaryViewTitle = getContext().getString(R.string.label_private_insurance);
            String secondaryViewTitle = getContext().getString(R.string.label_cob_provincial_insurance);
            String singleViewTitle = getContext().getString(R.string.label_cob_insurance);

            // The claim scope's ordinal decides which insurance views are offered
            if (cobInsuranceState.privateCob) {
                // With private COB, ordinal 1 adds a PrivateInsurance entry and 2 a Provincial
                // one, each with the single-insurance title. Ordinal 3 adds PrivateInsurance, then
                // Provincial, and any other ordinal adds nothing.
                switch (((CobClaimScope) cobInsuranceState.cobClaimScope).ordinal()) {
                    case 1:
                        ((List) cobInsuranceState.viewStates).add(new ViewState(InsuranceScope.PrivateInsurance, true, true, singleViewTitle));
                        break;

                    case 2:
                        ((List) cobInsuranceState.viewStates).add(new ViewState(InsuranceScope.Provincial, true, true, secondaryViewTitle));
                        break;

                    case 3:
                        ((List) cobInsuranceState.viewStates).add(new ViewState(InsuranceScope.PrivateInsurance, true, true, singleViewTitle));
                        ((List) cobInsuranceState.viewStates).add(new ViewState(InsuranceScope.Provincial, false, true, secondaryViewTitle));
                        break;
                }
            } else {
                // Without private COB, the first entry is always PrivateInsurance with the
                // private-insurance title; ordinals 2 and 3 add a Provincial entry after it.
                switch (((CobClaimScope) cobInsuranceState.cobClaimScope).ordinal()) {
                    case 0:
                    case 1:
                        ((List) cobInsuranceState.viewStates).add(new ViewState(InsuranceScope.PrivateInsurance, true, false, primaryViewTitle));
                        break;

                    case 2:
                    case 3:
                        ((List) cobInsuranceState.viewStates).add(new ViewState(InsuranceScope.PrivateInsurance, true, false, primaryViewTitle));
                        ((List) cobInsuranceState.viewStates).add(new ViewState(InsuranceScope.Provincial, false, true, secondaryViewTitle));
                        break;
                }
            }
        }

        // A singleView state keeps its viewStates, so populateCobInsuranceInfos still reads values
        // from the hidden views.
        if (cobInsuranceState == null || !cobInsuranceState.hasViews() || cobInsuranceState.singleView) {
            primaryCobInsuranceView.setVisibility(View.GONE);
            secondaryCobInsuranceView.setVisibility(View.GONE);
            return;
        }

        // Entry 0 always drives the primary view; the fields are copied first and refreshViews
        // then applies them.
        ViewState primaryViewState = (ViewState) ((List) cobInsuranceState.viewStates).get(0);
        primaryCobInsuranceView.cobText = primaryViewState.label;
        primaryCobInsuranceView.checkboxMode = primaryViewState.required;
        primaryCobInsuranceView.cobLabelVisible = primaryViewState.expanded;
        primaryCobInsuranceView.cobClaimInsuranceType = primaryViewState.config;
        primaryCobInsuranceView.refreshViews();

        // The listener's second argument matches the view's index in viewStates: 0 here, 1 for the
        // secondary view.
        primaryCobInsuranceView.setOnClickAmountPaidCheckBoxListener(new ReceiptEvent(this, 0));

        if (cobInsuranceState.hasSecondaryView()) {
            ViewState secondaryViewState = (ViewState) ((List) cobInsuranceState.viewStates).get(1);
            secondaryCobInsuranceView.cobText = secondaryViewState.label;
            secondaryCobInsuranceView.checkboxMode = secondaryViewState.required;
            secondaryCobInsuranceView.cobLabelVisible = secondaryViewState.expanded;
            secondaryCobInsuranceView.cobClaimInsuranceType = secondaryViewState.config;
            secondaryCobInsuranceView.refreshViews();

            // With two views, both amount fields get the COB validation.
            secondaryCobInsuranceView.getPaidAmountInputField().putValidation(getCobInsuranceValidation());
            primaryCobInsuranceView.getPaidAmountInputField().putValidation(getCobInsuranceValidation());

            secondaryCobInsuranceView.setOnClickAmountPaidCheckBoxListener(new ReceiptEvent(this, 1));
        } else {
            secondaryCobInsuranceView.setVisibility(View.GONE);
            // With one view, the hidden secondary field's rules and error message are cleared, and
            // the primary field gets the single-insurance validation instead.
            FieldValidation fieldValidation = secondaryCobInsuranceView.getPaidAmountInputField().validations;
            fieldValidation.errorMessageRes = 0;
            ((Map) fieldValidation.validations).clear();
            primaryCobInsuranceView.getPaidAmountInputField().putValidation(getSingleInsuranceValidation());
        }
    }

    /** The service date field; drug forms have none here (onViewCreated and bindServiceInfo skip them). */
    public DateCalendarInputField getServiceDatePicker() {
        return null;
    }

    /** The field showing the procedure the form claims; none for drug forms, as above. */
    public InputField getProcedureField() {
        return null;
    }

    /** The procedure picked on the procedure search shows in the form's procedure field. */
    @Override
    public void setCodeText(String text) {
        getProcedureField().setText(text);
    }

    /** Hides the keyboard and takes the focus off the fields (each form says where it goes). */
    public void hideKeyboardAndFocus() {
    }

    /** The form's alert view; a form that offers none returns null (showAlertMessage then does nothing). */
    public AlertMessageView getAlertView() {
        return null;
    }

    public InputFieldValidation getSingleInsuranceValidation() {
        return null;
    }

    public InputFieldValidation getCobInsuranceValidation() {
        return null;
    }

    /**
     * Example: box checked with 12.50 entered gives enabled true and scale 12.5; unchecked gives
     * false and 0.0, and the field is not read at all.
     */
    public final FloatSetting getAmountPaidSetting() {
        boolean checked = amountPaidCheckBox.isChecked();
        float amount = amountPaidCheckBox.isChecked() ? paidAmountInputField.getInputTextAmount() : 0.0F;
        FloatSetting setting = new FloatSetting();
        setting.enabled = checked;
        setting.scale = amount;
        return setting;
    }

    /**
     * Called from getInputFields when fragmentHost.k() is false; the default does nothing.
     */
    public void onBalanceUnavailable() {
    }

    /**
     * Called from onViewCreated when fragmentHost.k() is true; the default does nothing.
     */
    public void onBalanceAvailable() {
    }

    /**
     * At this level only the procedure and service date are bound; see bindServiceInfo.
     */
    @Override
    public void bindFormInfo(ClaimFormInfo formInfo) {
        bindServiceInfo(formInfo);
    }

    @Override
    public void onReset() {

    }

    /**
     * Replaces the entry's list with the primary info (sequence 0) and, if present, the secondary
     * one (sequence 1); when there is no state or no views, the entry is left unchanged.
     */
    public final void populateCobInsuranceInfos(BaseEntry baseEntry) {
        if (cobInsuranceState != null && cobInsuranceState.hasViews()) {
            List<CobInsuranceInfo> cobInsuranceInfos = new ArrayList<>();

            cobInsuranceInfos.add(buildCobInsuranceInfo(0, primaryCobInsuranceView));

            if (cobInsuranceState.hasSecondaryView()) {
                cobInsuranceInfos.add(buildCobInsuranceInfo(1, secondaryCobInsuranceView));
            }

            baseEntry.cobInsuranceInfos = cobInsuranceInfos;
        }
    }

    /**
     * Expects the info's list to match viewStates by index: entry 0 always, and entry 1 when there
     * is a secondary view. A checkbox is restored only for required views, while the paid amount
     * is always restored.
     */
    public final void restoreCobInsuranceState(ClaimFormInfo info) {
        if (cobInsuranceState != null && cobInsuranceState.hasViews()) {
            if (((ViewState) ((List) cobInsuranceState.viewStates).get(0)).required) {
                primaryCobInsuranceView.setCobEnableCheckbox(((CobInsuranceInfo) info.getCobInsuranceInfos().get(0)).getCobCheckboxChecked());
            }

            primaryCobInsuranceView.setPaidAmount(((CobInsuranceInfo) info.getCobInsuranceInfos().get(0)).getPaidAmount());

            if (cobInsuranceState.hasSecondaryView()) {
                if (((ViewState) ((List) cobInsuranceState.viewStates).get(1)).required) {
                    secondaryCobInsuranceView.setCobEnableCheckbox(((CobInsuranceInfo) info.getCobInsuranceInfos().get(1)).getCobCheckboxChecked());
                }

                secondaryCobInsuranceView.setPaidAmount(((CobInsuranceInfo) info.getCobInsuranceInfos().get(1)).getPaidAmount());
            }
        }
    }

    /**
     * index must be a valid position in viewStates, which must already be built.
     */
    public final CobInsuranceInfo buildCobInsuranceInfo(int index, CobInsuranceView cobInsuranceView) {
        CobInsuranceInfo cobInsuranceInfo = new CobInsuranceInfo();
        cobInsuranceInfo.setSequence(index);

        ViewState viewState = (ViewState) ((List) cobInsuranceState.viewStates).get(index);
        if (viewState.required) {
            cobInsuranceInfo.setCobCheckboxChecked(cobInsuranceView.getCobCheckboxChecked());
        }

        float paidAmount = cobInsuranceView.getPaidAmount();
        boolean cobInsuranceVisible = cobInsuranceInfo.getIsCobInsuranceCheckboxVisible();
        boolean cobInsuranceEnabled = cobInsuranceInfo.getCobCheckboxChecked();

        // The amount becomes 0 when the info's checkbox is marked visible but unchecked; otherwise
        // it is kept, e.g. 25.0 with an unchecked visible box becomes 0.
        cobInsuranceInfo.setPaidAmount(cobInsuranceVisible && !cobInsuranceEnabled ? 0 : paidAmount);
        cobInsuranceInfo.setCobClaimInsuranceType(viewState.config);
        cobInsuranceInfo.setIsCobInsuranceCheckboxVisible(viewState.required);

        return cobInsuranceInfo;
    }

    /**
     * When fragmentHost.k() is false, only onBalanceUnavailable runs here, so an override has to
     * assign inputFieldGroup, because the next step dereferences it.
     */
    @Override
    public List getInputFields() {
        if (inputFieldGroup == null) {
            if (currentPresenter().fragmentHost.k()) {
                // The list holds the amount-paid field only if it is shown at this first call;
                // otherwise it is empty.
                if (paidAmountInputField.isShown()) {
                    inputFieldGroup = new MultiTypeHolder(Arrays.asList(new InputField[]{paidAmountInputField}));
                } else {
                    inputFieldGroup = new MultiTypeHolder(Arrays.asList(new InputField[0]));
                }
            } else {
                onBalanceUnavailable();
            }

            inputFieldGroup.secondary = this;
        }

        return (List) inputFieldGroup.primary;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        // Only request 200 with result 100 queues a ViewUpdater on the presenter; any other result
        // is ignored.
        if (requestCode == 200 && resultCode == 100) {
            BasePresenter presenter = currentPresenter();
            presenter.runTask(new ViewUpdater(presenter, 2));
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArgData runs before any field is set up or bound.
        getArgData();

        if (!(this instanceof DrugClaimFormFragment)) {
            BackAwareEditText procedureNameEditText = getProcedureField().getEditText();
            ClaimTypeStyles.setupReadOnlyField(procedureNameEditText, new ActionRunnable(this, 4));

            // Caps the service date at today, given as epoch milliseconds of today's local
            // midnight from Joda's LocalDate.toDate().
            getServiceDatePicker().setMaxRange(LocalDate.now().toDate().getTime());
        }

        // On this branch the amount paid is validated with a BalanceText built from the parent
        // item's unpaid balance, and the form data is then loaded; otherwise the three balance
        // widgets are hidden and nothing is loaded.
        if (currentPresenter().fragmentHost.k()) {
            onBalanceAvailable();
            paidAmountInputField.putValidation(new BalanceText(((DataRepository) currentPresenter().fragmentHost.b).parentItem.getUnpaidBalance()));
            loadFormData();
            return;
        }

        balanceLabel.setVisibility(View.GONE);
        amountPaidCheckBox.setVisibility(View.GONE);
        paidAmountInputField.setVisibility(View.GONE);
    }

    /** A top-up claim shows the form being topped up (the presenter's form info). */
    public void loadFormData() {
        bindFormInfo(currentPresenter().formInfo);
    }

    public final void bindServiceInfo(ClaimFormInfo formInfo) {
        // Drug forms and a null formInfo bind nothing; other forms get the procedure title and
        // service date.
        if (!(this instanceof DrugClaimFormFragment) && formInfo != null) {
            getProcedureField().setText(formInfo.getProcedureInfo().title);
            getServiceDatePicker().setLocalDate(formInfo.getServiceDate());
        }
    }
}
