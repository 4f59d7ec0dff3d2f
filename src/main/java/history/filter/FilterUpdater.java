package history.filter;

import app.base.BasePresenter;
import app.base.MvpView;
import app.benefits3.BenefitType;
import app.historyfilter.FilterRowInfoMarker;

import ca.galravik.mobileclaims.main.history.row.ClaimantCheckBoxRowInfo;
import ca.galravik.mobileclaims.main.history.row.RowInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.view.HistoryFilterActivity;

import com.dalrirex.health.api.swagger.models.Claimant;

import common.ValueTriple;

import claim.filter.ClaimsFilter;
import filters.DateRangeType;
import claim.filter.HcsaFilter;
import filters.HistoryFilter;
import filters.HistoryType;
import filters.InvalidFilterException;
import claim.filter.PredeterminationFilter;
import claim.filter.WellnessFilter;

import filterstate.HistoryFilterState;

import statuses.ClaimStatus;
import claim.status.PredeterminationStatus;

import ui.actions.StateActionHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.LocalDate;

/**
 * Fills the history filter screen from the saved filter state on first attach and writes the
 * rebuilt filter back.
 */
public final class FilterUpdater extends BasePresenter {

    public final HistoryFilterState state;

    public FilterUpdater(HistoryFilterState state) {
        this.state = state;
    }

    public static final int DEFAULT_INDEX = 0;

    public boolean initialized = false;

    public @Override
    final void onViewAttached(MvpView view, boolean isFirstAttach, boolean didOrientationChange) {
        FilterRowInfoMarker filterView = (FilterRowInfoMarker) view;
        if (isFirstAttach) {
            HistoryFilterState state = this.state;
            HistoryFilter filterModel = state.getCurrentFilter();
            // Raw list; every element is cast to Claimant below.
            List claimants = state.memberSource.getMember().getClaimants();
            HistoryFilterActivity activity = (HistoryFilterActivity) filterView;
            // Ordinals 0 to 4 follow the order of the history types; any other type leaves every
            // type button unchecked.
            switch (filterModel.getType().ordinal()) {
                case 0:
                    activity.claimsButton.setChecked(true); break;
                case 1:
                    activity.predeterminationButton.setChecked(true); break;
                case 2:
                    activity.otherTypeButton.setChecked(true); break;
                case 3:
                    activity.hcsaButton.setChecked(true); break;
                case 4:
                    activity.wellnessButton.setChecked(true); break;
            }
            ValueTriple dateRange = filterModel.dateRange;
            DateRangeType rangeType = (DateRangeType) dateRange.first;
            LocalDate startDate = (LocalDate) dateRange.second;
            LocalDate endDate = (LocalDate) dateRange.third;
            // Only range ordinals 1, 2, 3 and 5 select a button; 5 is the custom range, the only
            // case that fills the date pickers and shows the date section.
            switch (rangeType.ordinal()) {
                case 1:
                    activity.firstRangeButton.setChecked(true); break;
                case 2:
                    activity.secondRangeButton.setChecked(true); break;
                case 3:
                    activity.thirdRangeButton.setChecked(true); break;
                case 5:
                    activity.customRangeButton.setChecked(true);
                    activity.startDatePicker.setLocalDate(startDate);
                    activity.endDatePicker.setLocalDate(endDate);
                    activity.setCustomDateSectionVisible(true);
                    break;
            }
            // Rows are built for all claimants before their checked state is known; the states are
            // set after the filter's claimant ids are read.
            ArrayList<RowInfo> rows = new ArrayList<>();
            for (Claimant claimant : (List<Claimant>) claimants) {
                rows.add(new ClaimantCheckBoxRowInfo(claimant));
            }
            activity.claimantListAdapter.setDataList(rows);
            activity.claimantListAdapter.notifyDataSetChanged();
            activity.claimantListHelper.refresh();
            HistoryType type = filterModel.getType();
            // Only these four types use claimant, status and benefit sections; every other type
            // hides all three.
            if (type != HistoryType.CLAIMS && type != HistoryType.HCSA
                    && type != HistoryType.PREDETERMINATION && type != HistoryType.WELLNESS) {
                activity.setClaimantSectionVisible(false);
                activity.setStatusSectionVisible(false);
                activity.setBenefitTypeSectionVisible(false);
            } else {
                activity.setClaimantSectionVisible(true);
                Set claimantIds = new HashSet<>();
                HashSet statusGroups = new HashSet<>();
                Set benefitTypes = new HashSet<>();
                // Each case collapses the filter's statuses into their groups; the sets stay empty
                // if a type matches no case.
                switch (type.ordinal()) {
                    case 0: {
                        ClaimsFilter claimsFilter = (ClaimsFilter) filterModel;
                        for (ClaimStatus status : (Set<ClaimStatus>) claimsFilter.statuses) {
                            statusGroups.add(status.group);
                        }
                        claimantIds = claimsFilter.claimantIds;
                        benefitTypes = claimsFilter.benefitTypes;
                        break;
                    }
                    case 1: {
                        PredeterminationFilter predeterminationFilter = (PredeterminationFilter) filterModel;
                        for (PredeterminationStatus status : (Set<PredeterminationStatus>) predeterminationFilter.statuses) {
                            statusGroups.add(status.group);
                        }
                        claimantIds = predeterminationFilter.claimantIds;
                        benefitTypes = predeterminationFilter.benefitTypes;
                        break;
                    }
                    case 3: {
                        HcsaFilter hcsaFilter = (HcsaFilter) filterModel;
                        for (ClaimStatus status : (Set<ClaimStatus>) hcsaFilter.statuses) {
                            statusGroups.add(status.group);
                        }
                        claimantIds = hcsaFilter.claimantIds;
                        benefitTypes = hcsaFilter.benefitTypes;
                        break;
                    }
                    case 4: {
                        WellnessFilter wellnessFilter = (WellnessFilter) filterModel;
                        for (ClaimStatus status : (Set<ClaimStatus>) wellnessFilter.statuses) {
                            statusGroups.add(status.group);
                        }
                        claimantIds = wellnessFilter.claimantIds;
                        benefitTypes = wellnessFilter.benefitTypes;
                        break;
                    }
                }
                activity.setClaimantSectionVisible(true);
                for (RowInfo row : activity.claimantListAdapter.getDataList()) {
                    if (row instanceof ClaimantCheckBoxRowInfo) {
                        ClaimantCheckBoxRowInfo claimantRow = (ClaimantCheckBoxRowInfo) row;
                        claimantRow.checked = claimantIds.contains(claimantRow.claimant.getClaimantId());
                    }
                }
                activity.claimantListAdapter.notifyDataSetChanged();
                activity.setStatusSectionVisible(true);
                // Status checkboxes are keyed by group number 1, 2 and 3, not by single status.
                activity.statusGroupOneCheckBox.setChecked(statusGroups.contains(1));
                activity.statusGroupThreeCheckBox.setChecked(statusGroups.contains(3));
                activity.statusGroupTwoCheckBox.setChecked(statusGroups.contains(2));
                activity.setBenefitTypeSectionVisible(true);
                activity.healthCheckBox.setChecked(benefitTypes.contains(BenefitType.HEALTH));
                activity.dentalCheckBox.setChecked(benefitTypes.contains(BenefitType.DENTAL));
                activity.drugCheckBox.setChecked(benefitTypes.contains(BenefitType.DRUG));
                // Wellness fills the values first, then hides the benefit and claimant sections.
                if (type == HistoryType.WELLNESS) {
                    activity.setBenefitTypeSectionVisible(false);
                    activity.setClaimantSectionVisible(false);
                }
            }
            // Must be set before refreshView, which otherwise disables apply without building a
            // filter.
            this.initialized = true;
            this.refreshView();
            // Rebuilt from the controls just set, so the stored filter matches the screen;
            // buildFilter can throw InvalidFilterException, which is not caught here.
            HistoryFilter filter = activity.buildFilter();
            state.currentFilter = filter;
            state.filtersByType.put(filter.getType(), filter);
        }
    }

    /**
     * enables the apply option only while the current input builds a valid filter
     */
    public final void refreshView() {
        // An InvalidFilterException from buildFilter skips the enable call and falls through to
        // disable.
        try {
            if (initialized) {
                ((HistoryFilterActivity)((FilterRowInfoMarker) this.getView())).buildFilter();
                ((HistoryFilterActivity)((FilterRowInfoMarker) this.getView())).optionsMenuHelper.setApplyEnabled(true);
                return;
            }
        } catch (InvalidFilterException e) {
            // an invalid filter disables the apply option below
        }
        ((HistoryFilterActivity)((FilterRowInfoMarker) this.getView())).optionsMenuHelper.setApplyEnabled(false);
    }

    public final void applyFilter(HistoryType filterType) {
        // Action code 11 is passed with the filter type to the state action handler.
        this.dispatchListener(new StateActionHandler(this, filterType, 11));
    }
}
