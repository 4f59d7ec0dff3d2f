/*
 * Drives the history filter screen: it reads the carrier configuration to hide history types that
 * may not be viewed, wires the history type radios, the custom date radio and every check box to a
 * FilterUpdater presenter, and turns the current widget state into a BaseFilter on request.
 * onCreate builds the claimant list adapter and three SelectAllController instances, one each for
 * claimants, benefit types and statuses. Change events go through presenterHolder.presenter and
 * are dropped while it is null. buildFilter reads the history type first, since that decides which
 * filter class is returned and which status set applies.
 */
package ca.galravik.mobileclaims.main.history.subdomain.filtersetting.view;

import androidx.appcompat.app.ActionBar;

import core.AppContext;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import app.benefits3.BenefitType;
import app.benefits3.CarrierBenefitConfig;

import app.callbacks.DispatchingCallback;

import di.AppComponent;

import caldevio.CaldeVioProvider;

import app.support.delegate.PresenterDependencies;

import claim.filter.ClaimsFilter;
import claim.filter.DateRange;
import claim.filter.HcsaFilter;
import claim.filter.BaseFilter;
import claim.filter.ClaimCategory;
import claim.filter.PredeterminationFilter;
import claim.filter.WeeklyIndemnityFilter;
import claim.filter.WellnessFilter;

import app.historyfilter.FilterRowInfoMarker;
import app.historyfilter.ClaimantRowBindListener;
import app.historyfilter.SelectAllController;

import ralnero.MenuItemBinder;

import history.filter.FilterUpdater;

import claim.status.ReviewOutcome;
import claim.status.PredeterminationStatus;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.MultiRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.components.ActionableTitleView;
import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;
import ca.galravik.mobileclaims.common.components.radio.ReversedCheckBox;
import ca.galravik.mobileclaims.common.components.radio.ReversedRadioButton;
import ca.galravik.mobileclaims.main.history.row.ClaimantCheckBoxRowInfo;
import ca.galravik.mobileclaims.main.history.row.ClaimantCheckBoxRowInfo$ViewHolder;
import app.callback.CallbackRouter;
import ca.galravik.mobileclaims.main.history.row.RowInfo;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Optional;

/**
 * Implements FilterRowInfoMarker and is passed as this to each ClaimantRowBindListener set up in
 * onCreate.
 */
public class HistoryFilterActivity extends NotificationBaseActivity implements FilterRowInfoMarker {

    public static final int defaultIndex = 0;

    public ScrollView scrollView;
    //history type
    public ReversedRadioButton claimsRadio;
    public ReversedRadioButton hcsaRadio;
    public ReversedRadioButton predeterminationRadio;
    public ReversedRadioButton weeklyIndemnityRadio;
    public ReversedRadioButton wellnessRadio;

    //claimant
    public ActionableTitleView claimantTitle;
    public RecyclerView claimantList;
    public ActionableTitleView benefitTypeTitle;
    //benefit type
    public ReversedCheckBox healthCheckBox;
    public ReversedCheckBox dentalCheckBox;
    public ReversedCheckBox drugCheckBox;
    //status
    public ActionableTitleView statusTitle;
    public ReversedCheckBox inReviewCheckBox;
    public ReversedCheckBox approvedCheckBox;
    public ReversedCheckBox rejectedCheckBox;
    //date range
    public ReversedRadioButton last30DaysRadio;
    public ReversedRadioButton last12MonthsRadio;
    public ReversedRadioButton last24MonthsRadio;
    public ReversedRadioButton customDateRadio;

    /**
     * These groups let a whole filter section be shown or hidden with one setVisibility call from
     * the matching set...Visible method.
     */
    public ViewGroup statusSection;
    public DateCalendarInputField startDateField;
    public DateCalendarInputField endDateField;
    public ViewGroup benefitTypeSection;
    public ViewGroup claimantSection;
    public ViewGroup customDateSection;

    /**
     * Holds only ClaimantCheckBoxRowInfo rows; buildFilter casts every entry to that type.
     */
    public MultiRecyclerViewAdapter historyAdapter;
    public SelectAllController statusFilterController;
    public SelectAllController benefitTypeFilterController;
    public SelectAllController claimantFilterController;
    public final MenuItemBinder optionsMenuHelper = new MenuItemBinder();

    /**
     * Looks up every widget field; onCreate calls methods on claimantList right after
     * setContentView, so these fields must be filled by then.
     */
    @Override
    public final void initViews() {
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        claimsRadio = (ReversedRadioButton) findViewById(R.id.radio_button_claims);
        hcsaRadio = (ReversedRadioButton) findViewById(R.id.radio_button_hcsa);
        predeterminationRadio = (ReversedRadioButton) findViewById(R.id.radio_button_predetermination);
        weeklyIndemnityRadio = (ReversedRadioButton) findViewById(R.id.radio_button_weekly_indemnity);
        wellnessRadio = (ReversedRadioButton) findViewById(R.id.radio_button_wellness);
        claimantTitle = (ActionableTitleView) findViewById(R.id.claimant_title);
        claimantList = (RecyclerView) findViewById(R.id.recyclerview_history);
        benefitTypeTitle = (ActionableTitleView) findViewById(R.id.benefit_type_title);
        healthCheckBox = (ReversedCheckBox) findViewById(R.id.checkbox_health);
        dentalCheckBox = (ReversedCheckBox) findViewById(R.id.checkbox_dental);
        drugCheckBox = (ReversedCheckBox) findViewById(R.id.checkbox_drug);
        statusTitle = (ActionableTitleView) findViewById(R.id.status_title);
        inReviewCheckBox = (ReversedCheckBox) findViewById(R.id.checkbox_in_review);
        approvedCheckBox = (ReversedCheckBox) findViewById(R.id.checkbox_approved);
        rejectedCheckBox = (ReversedCheckBox) findViewById(R.id.checkbox_rejected);
        last30DaysRadio = (ReversedRadioButton) findViewById(R.id.radio_button_last_30_days);
        last12MonthsRadio = (ReversedRadioButton) findViewById(R.id.radio_button_last_12_months);
        last24MonthsRadio = (ReversedRadioButton) findViewById(R.id.radio_button_last_24_months);
        customDateRadio = (ReversedRadioButton) findViewById(R.id.radio_button_custom_date_range);
        statusSection = (ViewGroup) findViewById(R.id.status_section);
        startDateField = (DateCalendarInputField) findViewById(R.id.input_start_date);
        endDateField = (DateCalendarInputField) findViewById(R.id.input_end_date);
        benefitTypeSection = (ViewGroup) findViewById(R.id.benefit_type_section);
        claimantSection = (ViewGroup) findViewById(R.id.claimant_section);
        customDateSection = (ViewGroup) findViewById(R.id.date_range_section);
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        ActionBar actionBarHelper = getActionBarHelper();
        actionBarHelper.setHomeButtonEnabled(true);
        actionBarHelper.setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
    }

    /**
     * Maps each checked status box to a PredeterminationStatus, so with in review and approved
     * checked the set is {IN_REVIEW, APPROVED}; an empty set comes back if none is checked. Only
     * the checked state is read, so a hidden but checked box still counts.
     */
    public final HashSet<PredeterminationStatus> getSelectedReviewStatuses() {
        HashSet<PredeterminationStatus> selectedReviewStatuses = new HashSet<>();
        if (inReviewCheckBox.checkBox.isChecked()) {
            selectedReviewStatuses.add(PredeterminationStatus.IN_REVIEW);
        }
        if (approvedCheckBox.checkBox.isChecked()) {
            selectedReviewStatuses.add(PredeterminationStatus.APPROVED);
        }
        if (rejectedCheckBox.checkBox.isChecked()) {
            selectedReviewStatuses.add(PredeterminationStatus.REJECTED);
        }
        return selectedReviewStatuses;
    }

    /**
     * Returns one of five filter classes chosen by getSelectedHistoryType; the date range is built
     * first because every branch, weekly indemnity included, uses it.
     */
    public final BaseFilter buildFilter() {
        // Holds the date range: a preset when one of the three preset radios is checked, otherwise
        // the start and end dates from the custom fields.
        PresenterDependencies dateRange;
        if (last12MonthsRadio.radioButton.isChecked()) {
            dateRange = new PresenterDependencies(DateRange.LAST_TWELVE_MONTH);
        } else if (last24MonthsRadio.radioButton.isChecked()) {
            dateRange = new PresenterDependencies(DateRange.LAST_TWENTY_FOUR_MONTH);
        } else if (last30DaysRadio.radioButton.isChecked()) {
            dateRange = new PresenterDependencies(DateRange.LAST_THIRTY_DAY);
        } else {
            // Reached also when no date radio is checked at all, so the custom fields are read
            // even if the custom radio is off.
            dateRange = new PresenterDependencies(startDateField.getInputTextLocalDate(), endDateField.getInputTextLocalDate());
        }
        ClaimCategory selectedHistoryType = getSelectedHistoryType();
        // Only WEEKLY_INDEMNITY gets past this test, and its filter carries the date range alone,
        // ignoring benefit types, claimants and statuses.
        if (selectedHistoryType != ClaimCategory.CLAIMS
                && selectedHistoryType != ClaimCategory.HCSA
                && selectedHistoryType != ClaimCategory.PREDETERMINATION
                && selectedHistoryType != ClaimCategory.WELLNESS) {
            // For example, with weekly indemnity selected and last 30 days checked, the result is
            // a WeeklyIndemnityFilter over LAST_THIRTY_DAY whatever the boxes say.
            return new WeeklyIndemnityFilter(dateRange);
        }
        // Benefit types are read from the check boxes even when their section is hidden, since
        // only isChecked is tested.
        HashSet<BenefitType> benefitTypes = new HashSet<>();
        if (healthCheckBox.checkBox.isChecked()) {
            benefitTypes.add(BenefitType.HEALTH);
        }
        if (dentalCheckBox.checkBox.isChecked()) {
            benefitTypes.add(BenefitType.DENTAL);
        }
        if (drugCheckBox.checkBox.isChecked()) {
            benefitTypes.add(BenefitType.DRUG);
        }
        HashSet<String> claimantIds = new HashSet<>();
        // Every adapter row is cast to ClaimantCheckBoxRowInfo, so any other row type in the list
        // would throw ClassCastException.
        for (RowInfo rowInfo : historyAdapter.getDataList()) {
            ClaimantCheckBoxRowInfo claimantRowInfo = (ClaimantCheckBoxRowInfo) rowInfo;
            if (selectedHistoryType == ClaimCategory.WELLNESS) {
                // wellness takes every claimant regardless of selection
                claimantIds.add(claimantRowInfo.claimant.getClaimantId());
            } else if (claimantRowInfo.checked) {
                claimantIds.add(claimantRowInfo.claimant.getClaimantId());
            }
        }
        // Claims, HCSA and wellness share the PredeterminationStatus set from
        // getSelectedReviewStatuses; all three sets go through requireNonEmpty before the filter
        // is made.
        if (selectedHistoryType == ClaimCategory.CLAIMS) {
            HashSet<PredeterminationStatus> statuses = getSelectedReviewStatuses();
            DispatchingCallback.requireNonEmpty(benefitTypes);
            DispatchingCallback.requireNonEmpty(claimantIds);
            DispatchingCallback.requireNonEmpty(statuses);
            // With all three statuses checked, health and drug checked and one claimant ticked,
            // the result is a ClaimsFilter over {HEALTH, DRUG}, that claimant's id, {IN_REVIEW,
            // APPROVED, REJECTED} and the date range.
            return new ClaimsFilter(benefitTypes, claimantIds, statuses, dateRange);
        } else if (selectedHistoryType == ClaimCategory.HCSA) {
            HashSet<PredeterminationStatus> statuses = getSelectedReviewStatuses();
            DispatchingCallback.requireNonEmpty(benefitTypes);
            DispatchingCallback.requireNonEmpty(claimantIds);
            DispatchingCallback.requireNonEmpty(statuses);
            return new HcsaFilter(benefitTypes, claimantIds, statuses, dateRange);
        } else if (selectedHistoryType == ClaimCategory.WELLNESS) {
            HashSet<PredeterminationStatus> statuses = getSelectedReviewStatuses();
            DispatchingCallback.requireNonEmpty(benefitTypes);
            DispatchingCallback.requireNonEmpty(claimantIds);
            DispatchingCallback.requireNonEmpty(statuses);
            return new WellnessFilter(benefitTypes, claimantIds, statuses, dateRange);
        } else {
            // Predeterminations use ReviewOutcome and read only the approved and rejected boxes:
            // with all three boxes checked the set is {APPROVED, REJECTED}, and in review is left
            // out.
            HashSet<ReviewOutcome> statuses = new HashSet<>();
            if (approvedCheckBox.checkBox.isChecked()) {
                statuses.add(ReviewOutcome.APPROVED);
            }
            if (rejectedCheckBox.checkBox.isChecked()) {
                statuses.add(ReviewOutcome.REJECTED);
            }
            DispatchingCallback.requireNonEmpty(benefitTypes);
            DispatchingCallback.requireNonEmpty(claimantIds);
            DispatchingCallback.requireNonEmpty(statuses);
            return new PredeterminationFilter(benefitTypes, claimantIds, statuses, dateRange);
        }
    }

    /**
     * Radios are tested in the order claims, predetermination, HCSA, wellness; if none of these is
     * checked the result is WEEKLY_INDEMNITY, including when no radio is checked at all.
     */
    public final ClaimCategory getSelectedHistoryType() {
        if (claimsRadio.radioButton.isChecked()) {
            return ClaimCategory.CLAIMS;
        } else if (predeterminationRadio.radioButton.isChecked()) {
            return ClaimCategory.PREDETERMINATION;
        } else if (hcsaRadio.radioButton.isChecked()) {
            return ClaimCategory.HCSA;
        } else if (wellnessRadio.radioButton.isChecked()) {
            return ClaimCategory.WELLNESS;
        }
        return ClaimCategory.WEEKLY_INDEMNITY;
    }

    public final void setClaimantSectionVisible(boolean shown) {
        claimantSection.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public final void setBenefitTypeSectionVisible(boolean shown) {
        benefitTypeSection.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /**
     * Visibility and checked state change together, so the rejected option is hidden in its
     * unchecked state and reappears checked.
     */
    public final void setRejectedOptionShown(boolean shown) {
        if (shown) {
            rejectedCheckBox.setChecked(true);
            rejectedCheckBox.setVisibility(View.VISIBLE);
        } else {
            rejectedCheckBox.setChecked(false);
            rejectedCheckBox.setVisibility(View.GONE);
        }
    }

    public final void setStatusSectionVisible(boolean shown) {
        statusSection.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (shown) {
            scrollView.requestFocus();
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        // The application context instance is cast to AppComponent to reach the data source
        // provider the presenter is built from.
        AppComponent appComponent = (AppComponent) AppContext.getInstance();
        return new FilterUpdater((CaldeVioProvider) appComponent.caldeVioDataSourceProvider.get());
    }

    public final void setCustomDateSectionVisible(boolean shown) {
        customDateSection.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike setRejectedOptionShown this changes visibility only, so a checked in-review box keeps
     * counting in getSelectedReviewStatuses while hidden.
     */
    public final void setInReviewVisible(boolean shown) {
        if (shown) {
            inReviewCheckBox.setVisibility(View.VISIBLE);
        } else {
            inReviewCheckBox.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_history_filter_page);
        claimantList.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new MultiRecyclerViewAdapter();
        // The claimant controller is built around the adapter rather than a fixed set of boxes,
        // since claimant rows come from the list.
        claimantFilterController = new SelectAllController(claimantTitle, historyAdapter, 0);
        // Attached on every bind, so a recycled holder is pointed at the claimant controller again
        // whatever row it now shows.
        historyAdapter.setOnBindViewHolderListener((rowIndex, holder, data) -> {
                if (holder instanceof ClaimantCheckBoxRowInfo$ViewHolder) {
                    ClaimantCheckBoxRowInfo$ViewHolder viewHolder = (ClaimantCheckBoxRowInfo$ViewHolder) holder;
                    // The holder keeps its row's checked flag and then tells the controller.
                    viewHolder.setOnCheckedChangeListener(claimantFilterController);
                }
            }
        );
        claimantList.setAdapter(historyAdapter);
        // Each history type radio reacts only when it becomes checked; filtering on isChecked
        // skips uncheck events, so only the newly checked radio calls onHistoryTypeChange.
        claimsRadio.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                Optional.ofNullable((FilterUpdater) presenterHolder.presenter).ifPresent(FilterUpdater::onHistoryTypeChange);
            }
        });
        hcsaRadio.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                Optional.ofNullable((FilterUpdater) presenterHolder.presenter).ifPresent(FilterUpdater::onHistoryTypeChange);
                // The HCSA radio alone also takes focus after notifying the presenter.
                hcsaRadio.requestFocus();
            }
        });
        wellnessRadio.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                Optional.ofNullable((FilterUpdater) presenterHolder.presenter).ifPresent(FilterUpdater::onHistoryTypeChange);
            }
        });
        // a missing setting counts as viewable
        Boolean predeterminationsViewable = ((AppComponent) AppContext.getInstance()).claimsData().getRoster().carrierConfig.configuration.isPredeterminationsViewable();
        // When predeterminations are explicitly not viewable the radio is hidden and gets no
        // listener.
        if (predeterminationsViewable == null || predeterminationsViewable) {
            predeterminationRadio.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (isChecked) {
                    Optional.ofNullable((FilterUpdater) presenterHolder.presenter).ifPresent(FilterUpdater::onHistoryTypeChange);
                }
            });
        } else {
            predeterminationRadio.setVisibility(View.GONE);
        }

        Boolean weeklyIndemnityViewable = ((AppComponent) AppContext.getInstance()).claimsData().getRoster().carrierConfig.configuration.isWeeklyIndemnityViewable();
        // Same rule as for predeterminations: null or true keeps the radio and its listener.
        if (weeklyIndemnityViewable == null || weeklyIndemnityViewable) {
            weeklyIndemnityRadio.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (isChecked) {
                    Optional.ofNullable((FilterUpdater) presenterHolder.presenter).ifPresent(FilterUpdater::onHistoryTypeChange);
                }
            });
        } else {
            weeklyIndemnityRadio.setVisibility(View.GONE);
        }
        // The benefit type and status controllers each own a fixed set of three boxes.
        benefitTypeFilterController = new SelectAllController(benefitTypeTitle, new HashSet<>(Arrays.asList(
                healthCheckBox, dentalCheckBox, drugCheckBox
        )));
        statusFilterController = new SelectAllController(statusTitle, new HashSet<>(Arrays.asList(
                inReviewCheckBox, approvedCheckBox, rejectedCheckBox
        )));
        claimantFilterController.refreshSelection();
        benefitTypeFilterController.refreshSelection();
        statusFilterController.refreshSelection();
        // Only the custom radio forwards date range changes; the three preset radios get no
        // listener here. Its click listener calls onCustomRadioButtonClick separately from the
        // checked change.
        customDateRadio.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                Optional.ofNullable((FilterUpdater) presenterHolder.presenter).ifPresent(FilterUpdater::onDateRangeChange);
            }
        });
        customDateRadio.setOnClickListenerRadioButton(c ->
                Optional.ofNullable((FilterUpdater) presenterHolder.presenter).ifPresent(FilterUpdater::onCustomRadioButtonClick)
        );

        // All six boxes, across benefit type and status, report to the same onCheckChange.
        for (ReversedCheckBox checkBox : new ReversedCheckBox[]{healthCheckBox, dentalCheckBox, drugCheckBox, inReviewCheckBox, approvedCheckBox, rejectedCheckBox}) {
            checkBox.addCheckedListener((c, b) -> Optional.ofNullable((FilterUpdater) presenterHolder.presenter).ifPresent(FilterUpdater::onCheckChange));
        }

        // DateCalendarInputField.setLocalDate hands a set date to these (1: the end date caps the
        // start picker, 2: the start date floors the end picker).
        startDateField.setOnDateSetListener(new ClaimantRowBindListener(this, 2));
        endDateField.setOnDateSetListener(new ClaimantRowBindListener(this, 1));
        // HCSA is hidden on a plain boolean, while wellness, like predeterminations, stays shown
        // when its setting is null. Both radios already have listeners, so a hidden one keeps its
        // listener.
        CarrierBenefitConfig benefitTypeConfig = ((AppComponent) AppContext.getInstance()).claimsData().getRoster().carrierConfig;
        if (!benefitTypeConfig.hcsaViewable()) {
            hcsaRadio.setVisibility(View.GONE);
        }
        Boolean wellnessViewable = benefitTypeConfig.configuration.isWellnessViewable();
        if (!(wellnessViewable == null || wellnessViewable)) {
            wellnessRadio.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu show; the help item is handed to
        // optionsMenuHelper.
        getMenuInflater().inflate(R.menu.menu_general, menu);
        MenuItem menuHelp = menu.findItem(R.id.menu_help);
        optionsMenuHelper.bind(menuHelp);
        return true;
    }

    /**
     * Callback for the optionsMenu selection.
     *
     * @param item {@link MenuItem}
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // For the help item the presenter is asked to run a CallbackRouter on its view; every
        // item, help included, still goes on to super.
        if (item.getItemId() == R.id.menu_help) {
            BasePresenter filterPresenter = (FilterUpdater) presenterHolder.presenter;
            filterPresenter.performOnView(new CallbackRouter(filterPresenter, 7));
        }
        return super.onOptionsItemSelected(item);
    }
}
