/*
 * Fragment that shows and reads back a health claim form, driven by a ClaimFormPresenter that
 * createPresenter builds from the fragment's argument data and repositories from the application
 * component. onContentReady looks up every child view and assigns the view fields, so those fields
 * stay null until it has run; onViewCreated wires the procedure list, field validations and focus
 * handling. bindFormInfo copies a HealthClaimFormInfo into the fields and buildClaimInfo reads
 * them back into a new one, with hospital days and duration shown as alternatives. Focus moves
 * between fields through FormFocusChangeListener and FocusRequestRunnable posted on the date
 * field.
 */
package cybedex;

import app.persistence.MultiTypeHolder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.benefits3.BenefitType;
import app.benefits3.Credentials;
import app.callbacks.DispatchingCallback;
import app.ui.helpers.ClaimTypeStyles;
import app.ui.listeners.CheckedChangeDispatcher;

import core.AppContext;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.CobInsuranceView;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.BaseClaimFormFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.health.adapter.ProcedureDetailAdapter;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.health.adapter.ProcedureSuggestionAdapter;
import ca.galravik.mobileclaims.common.components.AlertMessageView;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.common.components.inputfield.CurrencyInputField;
import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.inputfield.validation.InputFieldValidation;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;
import ca.galravik.mobileclaims.common.model.CobInsuranceInfo;
import ca.galravik.mobileclaims.common.model.HealthClaimFormInfo;

import claimform.callbacks.ClaimFormPresenter;

import di.AppComponent;

import validation.ClaimTotalValidation;
import validation.DateClearAction;

import inputwatch.ValidatedInputWatcher;

import app.base.BasePresenter;

import okio.w_2;

import org.joda.time.LocalDate;

import work.VersionedHelper;

import java.util.ArrayList;

public class RefreshablePresenter extends BaseClaimFormFragment<HealthClaimFormInfo, ClaimFormPresenter> implements RefreshableView {
    /**
     * View given focus by hideKeyboardAndFocus so that no input field keeps it; null before
     * onContentReady assigns it.
     */
    public View focusTarget;
    public DateCalendarInputField dateField;
    public InputField daysField;
    public CheckBox hospitalCheckBox;
    public RecyclerView procedureList;
    public SectionLoadFrameLayout loadingLayout;
    public CurrencyInputField amountField;
    public InputField durationField;
    public AlertMessageView alertView;
    public ProcedureDetailAdapter detailAdapter;
    public InputField codeField;
    public TextView summaryText;
    public ProcedureSuggestionAdapter suggestionAdapter;
    public View suggestionPanel;
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final int getLayoutResId() {
        return 2131493027;
    }

    @Override
    public final void onBalanceUnavailable() {
        final ArrayList<InputField> list = new ArrayList<InputField>();
        list.add(codeField);
        list.add(dateField);
        list.add(daysField);
        list.add(amountField);
        list.add(durationField);
        // The coverage views are looked up lazily, so getView() must be non-null here; once found
        // they stay in the inherited fields.
        if (primaryCobInsuranceView == null) {
            primaryCobInsuranceView = (CobInsuranceView) getView().findViewById(2131297066);
        }
        list.add(primaryCobInsuranceView.getPaidAmountInputField());
        if (secondaryCobInsuranceView == null) {
            secondaryCobInsuranceView = (CobInsuranceView) getView().findViewById(2131297067);
        }
        list.add(secondaryCobInsuranceView.getPaidAmountInputField());
        inputFieldGroup = new MultiTypeHolder(list);
    }

    @Override
    public final void onBalanceAvailable() {
        suggestionPanel.setVisibility(View.GONE);
    }

    /**
     * Builds a HealthClaimFormInfo from the current field values; b chooses whether hospital days
     * are read and flagged, e.g. b true with "3" in the days field gives 3 and true, while b false
     * gives 0 and false.
     */
    public final HealthClaimFormInfo buildClaimInfo(final boolean b, final Credentials credentials) {
        final Object[] checkedValues = new Object[1];
        final LocalDate inputTextLocalDate = dateField.getInputTextLocalDate();
        checkedValues[0] = inputTextLocalDate;
        final float inputTextAmount = amountField.getInputTextAmount();
        w_2.o(checkedValues);
        w_2.o(credentials);
        w_2.o(credentials);
        final boolean checked = hospitalCheckBox.isChecked();
        String trim;
        // Duration is taken only when its field is visible and non-blank after trimming; a hidden
        // field or "  " yields the empty string.
        if (durationField.getVisibility() == View.VISIBLE && !TextUtils.isEmpty((CharSequence) durationField.getEditText().getText().toString().trim())) {
            trim = durationField.getEditText().getText().toString().trim();
        } else {
            trim = "";
        }
        ArrayList<CobInsuranceInfo> cobInsuranceInfoList;
        // With no coverage state or no coverage views the list is null rather than empty;
        // otherwise the primary entry comes first with index 0, and the secondary one with index 1
        // follows only when a secondary view exists.
        if (cobInsuranceState != null && cobInsuranceState.hasViews()) {
            cobInsuranceInfoList = new ArrayList<CobInsuranceInfo>();
            cobInsuranceInfoList.add(buildCobInsuranceInfo(0, primaryCobInsuranceView));
            if (cobInsuranceState.hasSecondaryView()) {
                cobInsuranceInfoList.add(buildCobInsuranceInfo(1, secondaryCobInsuranceView));
            }
        } else {
            cobInsuranceInfoList = null;
        }
        if (b) {
            // Integer.parseInt throws NumberFormatException for empty or non-numeric text, so
            // callers passing true need a valid days value.
            final int hospitalDays = Integer.parseInt(daysField.getInputText());
            return new HealthClaimFormInfo(inputTextLocalDate, 0.0f, false, credentials, inputTextAmount, checked, hospitalDays, true, trim, cobInsuranceInfoList);
        }
        return new HealthClaimFormInfo(inputTextLocalDate, 0.0f, false, credentials, inputTextAmount, checked, 0, false, trim, cobInsuranceInfoList);
    }

    /**
     * Hiding also clears the text, so a later show starts empty and buildClaimInfo sees nothing
     * stale; showing leaves existing text untouched.
     */
    public final void setDurationVisible(final boolean b) {
        if (b) {
            durationField.setVisibility(View.VISIBLE);
            return;
        }
        durationField.setText("");
        durationField.setVisibility(View.GONE);
    }

    /**
     * Same rule as setDurationVisible, applied to the hospital-days field.
     */
    public final void setHospitalDaysVisible(final boolean b) {
        if (b) {
            daysField.setVisibility(View.VISIBLE);
            return;
        }
        daysField.setText("");
        daysField.setVisibility(View.GONE);
    }

    /**
     * Shows an OkCancelDialogFragment with two resource strings under the tag
     * "OkCancelDialogFragment"; getContext() must be non-null, so the fragment has to be attached.
     */
    public final void refresh() {
        final Context context = getContext();
        OkCancelDialogFragment.newInstance(true, "", context.getString(2131755350), context.getString(2131756025), "").show(getChildFragmentManager(), "OkCancelDialogFragment");
    }

    @Override
    public final BasePresenter createPresenter() {
        return new ClaimFormPresenter((HealthClaimFormInfo) getArgData().getClaimFormInfo(), ((AppComponent) AppContext.get()).claimRepository(), ((AppComponent) AppContext.get()).benefitRepository());
    }

    @Override
    public final DateCalendarInputField getServiceDatePicker() {
        return dateField;
    }

    @Override
    public final AlertMessageView getAlertView() {
        return alertView;
    }

    @Override
    public final BenefitType getClaimType2() {
        return BenefitType.HEALTH;
    }

    @Override
    public final InputFieldValidation getSingleInsuranceValidation() {
        return new DateClearAction(new CurrencyInputField[]{amountField});
    }

    @Override
    public final void setCodeText(final String text) {
        codeField.setText(text);
        dateField.postDelayed(new FocusRequestRunnable(this, 1), 100L);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The lists, validations and listeners are set up only when formFragment.k() returns
        // false.
        if (!((ClaimFormPresenter) getPresenter()).formFragment.k()) {
            getContext();
            // Orientation 1 is LinearLayoutManager.VERTICAL and false means no reversed layout;
            // the suggestion adapter is shown first, while detailAdapter is created but not
            // attached here.
            procedureList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            suggestionAdapter = new ProcedureSuggestionAdapter();
            detailAdapter = new ProcedureDetailAdapter();
            procedureList.setAdapter(suggestionAdapter);
            suggestionAdapter.setOnItemClickListener(new ProcedurePreviewClickListener(this, 0));
            // The days field gets two ValidatedInputWatcher validations, each with its own
            // ProcedurePreviewClickListener index and message resource; the second also uses a
            // DispatchingCallback on the date field.
            InputField inputField = daysField;
            ProcedurePreviewClickListener clickListener = new ProcedurePreviewClickListener(this, 1);
            VersionedHelper helper = new VersionedHelper(10);
            inputField.putValidation(new ValidatedInputWatcher(clickListener, helper, 2131755632));
            inputField = daysField;
            clickListener = new ProcedurePreviewClickListener(this, 2);
            DateCalendarInputField dateField = this.dateField;
            DispatchingCallback dispatcher = new DispatchingCallback(dateField, 4);
            inputField.putValidation(new ValidatedInputWatcher(clickListener, dispatcher, 2131755629));
            amountField.putValidation(new ClaimTotalValidation(0));
            // Index 0 makes the date field request focus 100 ms after the code field loses focus.
            codeField.setOnFocusChangeListener(new FormFocusChangeListener(this, 0));
            hideKeyboardAndFocus();
            setupCobInsuranceViews();
        }
    }

    @Override
    public final void onContentReady() {
        // The view fields are assigned here after the base class work, and every other method that
        // touches them relies on this having run.
        super.onContentReady();
        focusTarget = getView().findViewById(2131297068);
        dateField = (DateCalendarInputField) getView().findViewById(2131297077);
        daysField = (InputField) getView().findViewById(2131297073);
        amountField = (CurrencyInputField) getView().findViewById(2131297076);
        durationField = (InputField) getView().findViewById(2131297069);
        hospitalCheckBox = (CheckBox) getView().findViewById(2131297074);
        codeField = (InputField) getView().findViewById(2131297636);
        alertView = (AlertMessageView) getView().findViewById(2131297635);
        summaryText = (TextView) getView().findViewById(2131297638);
        procedureList = (RecyclerView) getView().findViewById(2131297634);
        loadingLayout = (SectionLoadFrameLayout) getView().findViewById(2131297633);
        suggestionPanel = getView().findViewById(2131297075);
        // Hospital checkbox changes go to a CheckedChangeDispatcher built with index 3 on this
        // fragment.
        hospitalCheckBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 3));
    }

    @Override
    public final void setUserVisibleHint(final boolean b) {
        super.setUserVisibleHint(b);
        // The group is null until built, e.g. by onBalanceUnavailable, and is skipped until then;
        // the keyboard is hidden whether the hint is true or false.
        if (inputFieldGroup != null) {
            inputFieldGroup.setFieldsEnabled(b);
        }
        hideKeyboardAndFocus();
    }

    @Override
    public final void hideKeyboardAndFocus() {
        // Both checks allow calls before the fragment is attached or before onContentReady has set
        // focusTarget.
        if (getActivity() != null) {
            ClaimTypeStyles.hideKeyboard(getActivity());
        }
        if (focusTarget != null) {
            focusTarget.requestFocus();
        }
    }

    @Override
    public final void bindFormInfo(final ClaimFormInfo claimFormInfo) {
        final HealthClaimFormInfo healthInfo = (HealthClaimFormInfo) claimFormInfo;
        bindServiceInfo(healthInfo);
        // The two fields are exclusive: a hospital procedure shows days and hides and clears
        // duration, any other shows duration and hides and clears days.
        if (healthInfo.isHospitalProcedure()) {
            setHospitalDaysVisible(true);
            setDurationVisible(false);
            daysField.setText(String.valueOf(healthInfo.getNumOfHospitalDay()));
        } else {
            setHospitalDaysVisible(false);
            setDurationVisible(true);
            durationField.setText(healthInfo.getDuration());
        }
        // The amount is formatted as currency text before being set, and coverage state is
        // restored last.
        amountField.setText(ClaimTypeStyles.formatCurrency(healthInfo.getProcedureAmount()));
        restoreCobInsuranceState(healthInfo);
    }

    @Override
    public final InputField getProcedureField() {
        return codeField;
    }
}
