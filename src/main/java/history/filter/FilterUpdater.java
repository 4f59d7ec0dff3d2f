/*
 * Fills the history filter screen from the stored filter on its first attach: the category, the
 * date range, the selected claimants, the status codes and the benefit types go onto the radios,
 * checkboxes and claimant list. It then rebuilds a filter from those same controls and stores it
 * in the shared state, both as the current filter and under its category. After that, each control
 * event adjusts which sections show and calls refreshView, which enables apply only while
 * buildFilter succeeds. applyFilter hands the chosen category on to a listener.
 */
package history.filter;

import app.base.BasePresenter;
import app.base.MvpView;
import app.benefits3.BenefitType;
import app.historyfilter.FilterRowInfoMarker;

import ca.galravik.mobileclaims.main.history.row.ClaimantCheckBoxRowInfo;
import ca.galravik.mobileclaims.main.history.row.RowInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.view.HistoryFilterActivity;

import com.dalrirex.health.api.swagger.models.Claimant;

import app.support.delegate.PresenterDependencies;

import claim.filter.ClaimsFilter;
import claim.filter.DateRange;
import validation.ValidationException;
import claim.filter.HcsaFilter;
import claim.filter.BaseFilter;
import claim.filter.ClaimCategory;
import claim.filter.PredeterminationFilter;
import claim.filter.WellnessFilter;

import caldevio.CaldeVioProvider;

import claim.status.ReviewOutcome;
import claim.status.PredeterminationStatus;

import ui.actions.StateActionHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.LocalDate;

public final class FilterUpdater extends BasePresenter {

    /**
     * Shared state: it supplies the stored filter and the claimants on first attach and receives
     * the rebuilt filter afterwards.
     */
    public final CaldeVioProvider state;

    public FilterUpdater(CaldeVioProvider state) {
        this.state = state;
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * Stays false until the first attach finishes filling the controls; while it is false,
     * refreshView keeps apply disabled, so a half-filled screen is never validated.
     */
    public boolean initialized = false;

    public @Override
    final void onViewAttached(MvpView view, boolean isFirstAttach, boolean didOrientationChange) {
        FilterRowInfoMarker filterView = (FilterRowInfoMarker) view;
        // Later attaches skip this block, so the controls are filled from the stored filter only
        // once.
        if (isFirstAttach) {
            CaldeVioProvider state = this.state;
            BaseFilter filterModel = state.getFilter();
            List claimants = state.claimantSource.getClaimants().getAll();
            HistoryFilterActivity activity = (HistoryFilterActivity) filterView;
            // The category's ordinal picks the radio: 0 claims, 1 predetermination, 2 weekly
            // indemnity, 3 HCSA, 4 wellness; any other ordinal checks none.
            switch (filterModel.getCategory().ordinal()) {
                case 0:
                    activity.claimsRadio.setChecked(true); break;
                case 1:
                    activity.predeterminationRadio.setChecked(true); break;
                case 2:
                    activity.weeklyIndemnityRadio.setChecked(true); break;
                case 3:
                    activity.hcsaRadio.setChecked(true); break;
                case 4:
                    activity.wellnessRadio.setChecked(true); break;
            }
            // The filter's options carry the range kind, with the custom start and end dates as
            // first and second.
            PresenterDependencies dateRange = filterModel.options;
            DateRange rangeType = dateRange.range;
            LocalDate startDate = (LocalDate) dateRange.first;
            LocalDate endDate = (LocalDate) dateRange.second;
            // Only ordinals 1, 2, 3 and 5 check a radio. For 5, the custom range, the stored dates
            // also fill the pickers and the custom section opens. Any other ordinal leaves every
            // range radio as it is.
            switch (rangeType.ordinal()) {
                case 1:
                    activity.last12MonthsRadio.setChecked(true); break;
                case 2:
                    activity.last24MonthsRadio.setChecked(true); break;
                case 3:
                    activity.last30DaysRadio.setChecked(true); break;
                case 5:
                    activity.customDateRadio.setChecked(true);
                    activity.startDateField.setLocalDate(startDate);
                    activity.endDateField.setLocalDate(endDate);
                    activity.setCustomDateSectionVisible(true);
                    break;
            }
            // One checkbox row per claimant, in the source's order, replaces the adapter's list;
            // the checked states are set further down.
            ArrayList<RowInfo> rows = new ArrayList<>();
            for (Claimant claimant : (List<Claimant>) claimants) {
                rows.add(new ClaimantCheckBoxRowInfo(claimant));
            }
            activity.historyAdapter.setDataList(rows);
            activity.historyAdapter.notifyDataSetChanged();
            activity.claimantFilterController.refreshSelection();
            ClaimCategory type = filterModel.getCategory();
            // Weekly indemnity, or any category outside these four, filters by date only, so all
            // three sections are hidden.
            if (type != ClaimCategory.CLAIMS && type != ClaimCategory.HCSA
                    && type != ClaimCategory.PREDETERMINATION && type != ClaimCategory.WELLNESS) {
                activity.setClaimantSectionVisible(false);
                activity.setStatusSectionVisible(false);
                activity.setBenefitTypeSectionVisible(false);
            } else {
                activity.setClaimantSectionVisible(true);
                // These stay empty until a case below fills them. Each case casts the model to the
                // matching filter subclass, so the model's runtime type must agree with its
                // category or the cast throws.
                Set claimantIds = new HashSet<>();
                HashSet statusGroups = new HashSet<>();
                Set benefitTypes = new HashSet<>();
                switch (type.ordinal()) {
                    case 0: {
                        ClaimsFilter claimsFilter = (ClaimsFilter) filterModel;
                        // Each status contributes only its code, so statuses that share a code
                        // collapse into one entry.
                        for (PredeterminationStatus status : (Set<PredeterminationStatus>) claimsFilter.allowedCodes) {
                            statusGroups.add(status.code);
                        }
                        // personCodes holds the selected claimant ids and includedStatuses the
                        // benefit types, as the checks further down read them.
                        claimantIds = claimsFilter.personCodes;
                        benefitTypes = claimsFilter.includedStatuses;
                        break;
                    }
                    case 1: {
                        PredeterminationFilter predeterminationFilter = (PredeterminationFilter) filterModel;
                        // Predetermination statuses are ReviewOutcome values, unlike those of the
                        // other categories, but they are reduced to codes the same way.
                        for (ReviewOutcome status : (Set<ReviewOutcome>) predeterminationFilter.allowedCodes) {
                            statusGroups.add(status.code);
                        }
                        claimantIds = predeterminationFilter.personCodes;
                        benefitTypes = predeterminationFilter.includedStatuses;
                        break;
                    }
                    case 3: {
                        HcsaFilter hcsaFilter = (HcsaFilter) filterModel;
                        for (PredeterminationStatus status : (Set<PredeterminationStatus>) hcsaFilter.allowedCodes) {
                            statusGroups.add(status.code);
                        }
                        claimantIds = hcsaFilter.personCodes;
                        benefitTypes = hcsaFilter.includedStatuses;
                        break;
                    }
                    case 4: {
                        WellnessFilter wellnessFilter = (WellnessFilter) filterModel;
                        for (PredeterminationStatus status : (Set<PredeterminationStatus>) wellnessFilter.allowedCodes) {
                            statusGroups.add(status.code);
                        }
                        claimantIds = wellnessFilter.personCodes;
                        benefitTypes = wellnessFilter.includedStatuses;
                        break;
                    }
                }
                activity.setClaimantSectionVisible(true);
                for (RowInfo row : activity.historyAdapter.getDataList()) {
                    if (row instanceof ClaimantCheckBoxRowInfo) {
                        ClaimantCheckBoxRowInfo claimantRow = (ClaimantCheckBoxRowInfo) row;
                        // A row is checked when its claimant id is among the stored ids; rows of
                        // other kinds are left untouched.
                        claimantRow.checked = claimantIds.contains(claimantRow.claimant.getClaimantId());
                    }
                }
                // Redraws the list so the new checked flags appear.
                activity.historyAdapter.notifyDataSetChanged();
                activity.setStatusSectionVisible(true);
                // Each status box is checked by whether its code is present: approved 1, in review
                // 3, rejected 2.
                activity.approvedCheckBox.setChecked(statusGroups.contains(1));
                activity.inReviewCheckBox.setChecked(statusGroups.contains(3));
                activity.rejectedCheckBox.setChecked(statusGroups.contains(2));
                activity.setBenefitTypeSectionVisible(true);
                activity.healthCheckBox.setChecked(benefitTypes.contains(BenefitType.HEALTH));
                activity.dentalCheckBox.setChecked(benefitTypes.contains(BenefitType.DENTAL));
                activity.drugCheckBox.setChecked(benefitTypes.contains(BenefitType.DRUG));
                // Wellness keeps only the status section; the claimant and benefit values above
                // are still written into controls that are then hidden.
                if (type == ClaimCategory.WELLNESS) {
                    activity.setBenefitTypeSectionVisible(false);
                    activity.setClaimantSectionVisible(false);
                }
            }
            // Set before refreshView, which would otherwise disable apply whatever the input.
            this.initialized = true;
            this.refreshView();
            // Rebuilt from the controls just set, so the stored filter matches the screen;
            // buildFilter can throw ValidationException, which is not caught here.
            BaseFilter filter = activity.buildFilter();
            // The filter built from the screen becomes the current one and is put into typeFilters
            // under its own category.
            state.cachedFilter = filter;
            state.typeFilters.put(filter.getCategory(), filter);
        }
    }

    /**
     * enables the apply option only while the current input builds a valid filter
     */
    public final void refreshView() {
        // A ValidationException from buildFilter skips the enable call and falls through to
        // disable.
        try {
            // Before the first attach completes, nothing is built and apply stays disabled. The
            // built filter is discarded; only whether it validates matters.
            if (initialized) {
                ((HistoryFilterActivity)((FilterRowInfoMarker) this.getView())).buildFilter();
                ((HistoryFilterActivity)((FilterRowInfoMarker) this.getView())).optionsMenuHelper.applyEnabled(true);
                return;
            }
        } catch (ValidationException e) {
            // an invalid filter disables the apply option below
        }
        ((HistoryFilterActivity)((FilterRowInfoMarker) this.getView())).optionsMenuHelper.applyEnabled(false);
    }

    /**
     * The history type changed: claims, HCSA and predeterminations filter on claimant, status and
     * benefit type; wellness on status only; weekly indemnity on the dates alone (as the first
     * attach shows them). Then the apply option follows the new selection.
     */
    public final void onHistoryTypeChange() {
        // Each handler returns early when no view is attached, since refreshView reads the view
        // without checking for null.
        if (getView() == null) {
            return;
        }
        HistoryFilterActivity activity = (HistoryFilterActivity) ((FilterRowInfoMarker) getView());
        ClaimCategory type = activity.getSelectedHistoryType();
        // Uses the same category test as the first attach, so both paths agree on which sections a
        // category shows.
        boolean filtered = type == ClaimCategory.CLAIMS || type == ClaimCategory.HCSA
                || type == ClaimCategory.PREDETERMINATION || type == ClaimCategory.WELLNESS;
        activity.setStatusSectionVisible(filtered);
        activity.setClaimantSectionVisible(filtered && type != ClaimCategory.WELLNESS);
        activity.setBenefitTypeSectionVisible(filtered && type != ClaimCategory.WELLNESS);
        refreshView();
    }

    /** A date range was picked: the custom dates show only for the custom range. */
    public final void onDateRangeChange() {
        if (getView() == null) {
            return;
        }
        HistoryFilterActivity activity = (HistoryFilterActivity) ((FilterRowInfoMarker) getView());
        // Follows the custom radio's checked state, so choosing any other range hides the date
        // pickers.
        activity.setCustomDateSectionVisible(activity.customDateRadio.radioButton.isChecked());
        refreshView();
    }

    /** A tap on the custom range (even when already selected) opens its dates again. */
    public final void onCustomRadioButtonClick() {
        if (getView() == null) {
            return;
        }
        ((HistoryFilterActivity) ((FilterRowInfoMarker) getView())).setCustomDateSectionVisible(true);
        refreshView();
    }

    /** A benefit-type or status box changed. */
    public final void onCheckChange() {
        if (getView() != null) {
            refreshView();
        }
    }

    /**
     * Only dispatches a StateActionHandler carrying this presenter, the category and action code
     * 11; no filter is built or stored here.
     */
    public final void applyFilter(ClaimCategory filterType) {
        this.dispatchListener(new StateActionHandler(this, filterType, 11));
    }
}
