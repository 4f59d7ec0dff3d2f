/*
 * Runs one of several benefit-detail steps chosen by actionId, either as a ResultConsumer
 * receiving an ApiResult or as a ViewAction performed against the benefit detail screen. accept
 * stores a loaded ClaimList on the shared BenefitDetailPresenter and then queues a new instance of
 * this class with action 8 or 9 so the claims get drawn, or hands the result to
 * BenefitDetailPresenter.onSelectionLoaded. perform reads the presenter's benefitProcedure,
 * benefitSubcategory, favourite, flags and claimList to build Caption and list-item rows for
 * BenefitDetailActivity, to hide controls, or to launch a full list screen. Each action expects
 * the presenter fields it reads to be set before it runs.
 */
package benefit.claims;

import app.wallet.ActionRunnable;
import app.base.BasePresenter;
import app.base.MvpView;
import app.base.NotificationBaseActivity;
import app.base.ViewAction;
import app.benefits3.BenefitType;
import app.benefits3.Caption;
import app.benefits3.CodeMapper;
import app.benefits3.FavouriteBenefit;
import app.model.DatedItem;
import app.model.FlaggedItem;
import app.model.IndexedItem;
import app.model.ValueItem;
import app.network2.ApiResult;

import app.benefitdetail.BenefitDetailView;
import reactive.ResultConsumer;
import core.AppContext;
import format.AmountFormatter;
import app.result.ResultHandler;
import util.StringUtils;

import ca.galravik.mobileclaims.main.dashboard.benefitDetail.view.BenefitDetailActivity;
import ca.galravik.mobileclaims.main.mybenefit.subcategorieslist.view.MyBenefitSubCategoryListActivity;

import com.dalrirex.health.api.swagger.models.BenefitProcedure;
import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;
import com.dalrirex.health.api.swagger.models.BenefitSubcategory;
import com.dalrirex.health.api.swagger.models.BenefitSubcategoryItem;
import com.dalrirex.health.api.swagger.models.ClaimList;
import com.dalrirex.health.api.swagger.models.FavouriteBenefitsFavouriteHcsa;
import com.dalrirex.health.api.swagger.models.FavouriteBenefitsFavouriteWellness;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * One instance holds a single action code and the presenter it acts on; the same object can serve
 * either interface, and some actions queue further instances of this class.
 */
public final class BenefitDetailTask implements ViewAction, ResultConsumer {
    // Selects which of the actions below this instance runs
    public final int actionId;
    /**
     * Shared presenter: accept writes its claimList and selectionMade, and perform reads its
     * benefit, favourite, flag and claim fields.
     */
    public final BenefitDetailPresenter presenter;

    /**
     * Only stores the action code and presenter; nothing runs until accept or perform is called.
     */
    public BenefitDetailTask(BenefitDetailPresenter benefitDetailPresenter, int actionId) {
        this.actionId = actionId;
        this.presenter = benefitDetailPresenter;
    }

    /**
     * The incoming object is cast to ApiResult without a check, so callers must pass only
     * ApiResult values. Actions 1 and 2 differ only in the follow-up they queue: 1 queues action
     * 9, which shows claims with false, and 2 queues action 8, which shows them with true.
     */
    @Override
    public final void accept(Object obj) {
        int actionId = this.actionId;
        BenefitDetailPresenter benefitDetailPresenter = this.presenter;
        ApiResult apiResult = (ApiResult) obj;
        switch (actionId) {
            case 1:
                benefitDetailPresenter.getClass();
                // The result's data is taken as the ClaimList and stored before the follow-up is
                // queued, so the queued action reads the new list.
                benefitDetailPresenter.claimList = (ClaimList) apiResult.data;
                benefitDetailPresenter.selectionMade = true;
                benefitDetailPresenter.performOnView(new BenefitDetailTask(benefitDetailPresenter, 9));
                return;
            case 2:
                benefitDetailPresenter.getClass();
                benefitDetailPresenter.claimList = (ClaimList) apiResult.data;
                benefitDetailPresenter.selectionMade = true;
                benefitDetailPresenter.performOnView(new BenefitDetailTask(benefitDetailPresenter, 8));
                return;
            // Action 6 and every code not handled above go to the same presenter handler.
            case 6:
                BenefitDetailPresenter.onSelectionLoaded(benefitDetailPresenter, apiResult);
                return;
            default:
                BenefitDetailPresenter.onSelectionLoaded(benefitDetailPresenter, apiResult);
                return;
        }
    }

    /**
     * Every case casts mvpView to BenefitDetailView and then to BenefitDetailActivity, so this
     * only works on that screen. Codes other than 0, 3, 4, 5, 8 and 9 fall to the default case,
     * which opens the full procedure list.
     */
    @Override
    public final void perform(MvpView mvpView) {
        // PROCEDURES tags the procedure list header in action 5 and the list screen launched by
        // the default case.
        app.model.ListType procedureType = app.model.ListType.PROCEDURES;
        int actionId = this.actionId;
        BenefitDetailPresenter benefitDetailPresenter = this.presenter;
        switch (actionId) {
            case 0:
                BenefitDetailView benefitDetailView0 = (BenefitDetailView) mvpView;
                BenefitProcedure selectedProcedure = benefitDetailPresenter.benefitProcedure;
                BenefitSubcategory selectedSubcategory = benefitDetailPresenter.benefitSubcategory;
                NotificationBaseActivity presenterActivity = (BenefitDetailActivity) benefitDetailView0;
                // The procedure takes priority: when both are set only the procedure branch runs,
                // and nothing is queued when neither is set.
                if (selectedProcedure != null) {
                    // Work is queued through the presenter held by the activity, not
                    // this.presenter. A procedure is forwarded, as ActionRunnable action 26, only
                    // when both its combined count and combined list are non-null.
                    BasePresenter procedurePresenter = (BenefitDetailPresenter) presenterActivity.presenterHolder.presenter;
                    if (selectedProcedure.getCombinedBenefitProceduresNumber() != null && selectedProcedure.getCombinedBenefitProcedureList() != null) {
                        procedurePresenter.performOnView(new ActionRunnable(selectedProcedure, 26));
                    }
                } else if (selectedSubcategory != null) {
                    BasePresenter subcategoryPresenter = (BenefitDetailPresenter) presenterActivity.presenterHolder.presenter;
                    if (selectedSubcategory.getCombinedBenefitSubcategoriesNumber() != null && selectedSubcategory.getCombinedBenefitSubcategoryList() != null) {
                        // Null entries are skipped and each remaining item becomes an IndexedItem
                        // of subcategory id, BenefitType and name, in list order; three entries
                        // with one null yield two items.
                        List<BenefitSubcategoryItem> selectedSubcategoryItems = selectedSubcategory.getCombinedBenefitSubcategoryList();
                        ArrayList subcategoryListItems = new ArrayList();
                        for (BenefitSubcategoryItem benefitSubcategoryItem : selectedSubcategoryItems) {
                            if (benefitSubcategoryItem != null) {
                                subcategoryListItems.add(new IndexedItem(benefitSubcategoryItem.getSubcategoryId(), BenefitType.fromValue(benefitSubcategoryItem.getBenefitType()), benefitSubcategoryItem.getSubcategoryName()));
                            }
                        }
                        // The built list and the subcategory itself go to the view together as
                        // ResultHandler action 9.
                        subcategoryPresenter.performOnView(new ResultHandler(9, subcategoryListItems, selectedSubcategory));
                    }
                }
                return;
            case 3:
                BenefitDetailView benefitDetailView = (BenefitDetailView) mvpView;
                benefitDetailPresenter.getClass();
                BenefitDetailActivity benefitDetailActivity = (BenefitDetailActivity) benefitDetailView;
                // Wellness favourite: the status view and both buttons are hidden, then only
                // caption rows are shown.
                benefitDetailActivity.statusView.setVisibility(View.GONE);
                benefitDetailActivity.primaryButton.setVisibility(View.GONE);
                benefitDetailActivity.secondaryButton.setVisibility(View.GONE);
                // dependencies.favourite is cast to FavouriteBenefit; its wellnessBenefit must be
                // present for the maximum and description rows below.
                FavouriteBenefit favouriteBenefit = (FavouriteBenefit) benefitDetailPresenter.dependencies.favourite;
                ArrayList wellnessDetails = new ArrayList();
                // Resource 2131755184 is used as a two-argument format filled with the formatted
                // period start and end; actions 4 and 5 build their date rows the same way.
                String wellnessDateRange = String.format(AppContext.getString(2131755184), StringUtils.formatDate(favouriteBenefit.periodStartDate()), StringUtils.formatDate(favouriteBenefit.periodEndDate()));
                // Rows appear in insertion order: period, benefit maximum, then the description
                // passed through StringUtils.clean.
                wellnessDetails.add(new Caption(2131755149, wellnessDateRange));
                FavouriteBenefitsFavouriteWellness wellnessBenefit = favouriteBenefit.wellnessBenefit;
                wellnessDetails.add(new Caption(2131755151, AmountFormatter.formatAmount(wellnessBenefit.getBenefitMaximum())));
                wellnessDetails.add(new Caption(2131755150, StringUtils.clean(wellnessBenefit.getDescription())));
                benefitDetailActivity.showBenefits(wellnessDetails);
                return;
            case 4:
                BenefitDetailView benefitDetailView2 = (BenefitDetailView) mvpView;
                benefitDetailPresenter.getClass();
                BenefitDetailActivity benefitDetailActivity2 = (BenefitDetailActivity) benefitDetailView2;
                // HCSA favourite: the same three controls are hidden and the rows come from
                // hcsaBenefit.
                benefitDetailActivity2.statusView.setVisibility(View.GONE);
                benefitDetailActivity2.primaryButton.setVisibility(View.GONE);
                benefitDetailActivity2.secondaryButton.setVisibility(View.GONE);
                FavouriteBenefit favouriteBenefit2 = (FavouriteBenefit) benefitDetailPresenter.dependencies.favourite;
                ArrayList hcsaDetails = new ArrayList();
                LocalDate startDate = favouriteBenefit2.periodStartDate();
                LocalDate endDate = favouriteBenefit2.periodEndDate();
                String hcsaDateRange = String.format(AppContext.getString(2131755184), StringUtils.formatDate(startDate), StringUtils.formatDate(endDate));
                hcsaDetails.add(new Caption(2131755105, hcsaDateRange));
                FavouriteBenefitsFavouriteHcsa favouriteBenefitsFavouriteHcsa = favouriteBenefit2.hcsaBenefit;
                Float previousYearCarryForward = favouriteBenefitsFavouriteHcsa.getPreviousYearCarryForward();
                // A missing previous-year carry-forward counts as 0, so both the carry-forward row
                // and the subtraction below still have a value.
                Float carryForward = previousYearCarryForward == null ? 0.0f : previousYearCarryForward;
                hcsaDetails.add(new Caption(2131755145, AmountFormatter.formatAmount(carryForward)));
                // Shows total funds less carry-forward: 500.0 total with 120.0 carried forward
                // shows 380.0, and with no carry-forward the full total shows.
                // getTotalFundsAvailable is unboxed here, so it must be non-null.
                hcsaDetails.add(new Caption(2131755142, AmountFormatter.formatAmount(favouriteBenefitsFavouriteHcsa.getTotalFundsAvailable() - carryForward)));
                // The percentage goes through formatPercent, whereas action 5 appends a literal
                // percent sign to the raw value.
                hcsaDetails.add(new Caption(2131755146, AmountFormatter.formatPercent(favouriteBenefitsFavouriteHcsa.getReimbursementPercentage())));
                // The last row's value is a fixed resource string read from the activity.
                hcsaDetails.add(new Caption(2131755109, benefitDetailActivity2.getString(2131755144)));
                benefitDetailActivity2.showBenefits(hcsaDetails);
                return;
            case 5:
                BenefitDetailView benefitDetailView3 = (BenefitDetailView) mvpView;
                // benefitKind 1 selects the procedure branch built from
                // presenter.benefitProcedure; any other value uses presenter.benefitSubcategory,
                // so the matching one must be set.
                if (((FavouriteBenefit) benefitDetailPresenter.dependencies.favourite).benefitKind == 1) {
                    // The status view stays visible only for combined benefits.
                    if (!benefitDetailPresenter.benefitProcedure.isCombinedBenefit()) {
                        ((BenefitDetailActivity) benefitDetailView3).statusView.setVisibility(View.GONE);
                    }
                    BenefitDetailActivity benefitDetailActivity3 = (BenefitDetailActivity) benefitDetailView3;
                    benefitDetailActivity3.primaryButton.setVisibility(View.GONE);
                    benefitDetailActivity3.secondaryButton.setVisibility(View.GONE);
                    BenefitProcedure benefitProcedure = benefitDetailPresenter.benefitProcedure;
                    ArrayList procedureDetails = new ArrayList();
                    // When the modified-time-constraint flag is TRUE and an end date exists, the
                    // period row is a resource prefix, a space and the end date alone. Otherwise a
                    // start-to-end range appears only if both dates are present, and no period row
                    // is added if either is missing.
                    if (benefitProcedure.isModifiedTimeConstraintApplied() != null && benefitProcedure.isModifiedTimeConstraintApplied().booleanValue() && benefitProcedure.getBenefitPeriodEndDate() != null) {
                        String string = AppContext.getString(2131755141);
                        procedureDetails.add(new Caption(2131755105, String.format(string + " " + StringUtils.formatDate(benefitProcedure.getBenefitPeriodEndDate()))));
                    } else if (!(benefitProcedure.getBenefitPeriodStartDate() == null || benefitProcedure.getBenefitPeriodEndDate() == null)) {
                        procedureDetails.add(new Caption(2131755105, String.format(AppContext.getString(2131755184), StringUtils.formatDate(benefitProcedure.getBenefitPeriodStartDate()), StringUtils.formatDate(benefitProcedure.getBenefitPeriodEndDate()))));
                    }
                    // Each optional row below is added only when its value is non-null, or
                    // non-empty for text, so rows keep a fixed relative order but any may be
                    // absent.
                    if (benefitProcedure.getLifetimeMaximumAmountRemaining() != null) {
                        procedureDetails.add(new Caption(2131755110, AmountFormatter.formatAmount(benefitProcedure.getLifetimeMaximumAmountRemaining())));
                    }
                    if (benefitProcedure.getLifetimeMaximumAmount() != null) {
                        procedureDetails.add(new Caption(2131755111, AmountFormatter.formatAmount(benefitProcedure.getLifetimeMaximumAmount())));
                    }
                    if (benefitProcedure.getCoverageStatus() != null) {
                        // The numeric coverage status is mapped through
                        // CodeMapper.fromProviderCode to a label resource id, then resolved to
                        // text.
                        procedureDetails.add(new Caption(2131755107, AppContext.getInstance().getString(CodeMapper.labelResId(CodeMapper.fromProviderCode(benefitProcedure.getCoverageStatus().intValue())))));
                    }
                    if (benefitProcedure.getReimbursementPercentage() != null) {
                        // The value's string form is followed by a percent sign, with no
                        // formatting.
                        procedureDetails.add(new Caption(2131755108, benefitProcedure.getReimbursementPercentage() + "%"));
                    }
                    if (!(benefitProcedure.getBalanceInfo() == null || benefitProcedure.getBalanceInfo().isEmpty())) {
                        // Balance info passes through StringUtils.formatLines, while general notes
                        // below pass through StringUtils.clean.
                        procedureDetails.add(new Caption(2131755118, StringUtils.formatLines(benefitProcedure.getBalanceInfo())));
                    }
                    if (!(benefitProcedure.getGeneralNotes() == null || benefitProcedure.getGeneralNotes().isEmpty())) {
                        procedureDetails.add(new Caption(2131755119, StringUtils.clean(benefitProcedure.getGeneralNotes())));
                    }
                    // The detail rows are copied into a new list so the combined-procedure section
                    // can be appended after them.
                    ArrayList arrayList = new ArrayList(procedureDetails);
                    // The combined section is added only for a non-empty combined list: a
                    // FlaggedItem header carrying defaultFlag, followed by the items only while
                    // defaultFlag is true, so a false flag shows the header alone.
                    if (!(benefitDetailPresenter.benefitProcedure.getCombinedBenefitProcedureList() == null || benefitDetailPresenter.benefitProcedure.getCombinedBenefitProcedureList().isEmpty())) {
                        ArrayList combinedProcedures = new ArrayList();
                        combinedProcedures.add(new FlaggedItem(AppContext.getInstance().getResources().getString(2131755115), procedureType, benefitDetailPresenter.defaultFlag));
                        if (benefitDetailPresenter.defaultFlag) {
                            List<BenefitProcedureItem> procedureItems = benefitDetailPresenter.benefitProcedure.getCombinedBenefitProcedureList();
                            ArrayList procedureListItems = new ArrayList();
                            for (BenefitProcedureItem procedureItem : procedureItems) {
                                if (procedureItem != null) {
                                    // Each non-null item becomes a DatedItem of benefit type,
                                    // procedure name and procedure code.
                                    procedureListItems.add(new DatedItem(BenefitType.fromValue(procedureItem.getBenefitType()), procedureItem.getProcedureName(), procedureItem.getProcedureCode()));
                                }
                            }
                            ArrayList benefitProcedureListItems = new ArrayList(procedureListItems);
                            if (!benefitProcedureListItems.isEmpty()) {
                                // At most 25 items are shown, and a ValueItem with code 100
                                // follows when there are more. With 30 items the first 25 plus the
                                // ValueItem are added; with exactly 25 no ValueItem is added.
                                combinedProcedures.addAll(benefitProcedureListItems.subList(0, Integer.min(benefitProcedureListItems.size(), 25)));
                                if (benefitProcedureListItems.size() > 25) {
                                    combinedProcedures.add(new ValueItem(AppContext.getInstance().getString(2131755930), 100));
                                }
                            }
                        }
                        arrayList.addAll(combinedProcedures);
                    }
                    benefitDetailActivity3.showBenefits(arrayList);
                } else {
                    // Mirrors the procedure branch except: no time-constraint period variant, an
                    // extra next-eligible-dates row, initialFlag as the header flag, IndexedItem
                    // entries and 101 on the overflow ValueItem.
                    if (!benefitDetailPresenter.benefitSubcategory.isCombinedBenefit()) {
                        ((BenefitDetailActivity) benefitDetailView3).statusView.setVisibility(View.GONE);
                    }
                    BenefitDetailActivity benefitDetailActivity4 = (BenefitDetailActivity) benefitDetailView3;
                    benefitDetailActivity4.secondaryButton.setVisibility(View.GONE);
                    benefitDetailActivity4.primaryButton.setVisibility(View.GONE);
                    BenefitSubcategory benefitSubcategory = benefitDetailPresenter.benefitSubcategory;
                    ArrayList subcategoryDetails = new ArrayList();
                    if (!(benefitSubcategory.getBenefitPeriodStartDate() == null || benefitSubcategory.getBenefitPeriodEndDate() == null)) {
                        subcategoryDetails.add(new Caption(2131755105, String.format(AppContext.getString(2131755184), StringUtils.formatDate(benefitSubcategory.getBenefitPeriodStartDate()), StringUtils.formatDate(benefitSubcategory.getBenefitPeriodEndDate()))));
                    }
                    if (benefitSubcategory.getLifetimeMaximumAmountRemaining() != null) {
                        subcategoryDetails.add(new Caption(2131755110, AmountFormatter.formatAmount(benefitSubcategory.getLifetimeMaximumAmountRemaining())));
                    }
                    if (benefitSubcategory.getLifetimeMaximumAmount() != null) {
                        subcategoryDetails.add(new Caption(2131755111, AmountFormatter.formatAmount(benefitSubcategory.getLifetimeMaximumAmount())));
                    }
                    if (benefitSubcategory.getCoverageStatus() != null) {
                        subcategoryDetails.add(new Caption(2131755107, AppContext.getInstance().getString(CodeMapper.labelResId(CodeMapper.fromProviderCode(benefitSubcategory.getCoverageStatus().intValue())))));
                    }
                    if (benefitSubcategory.getReimbursementPercentage() != null) {
                        subcategoryDetails.add(new Caption(2131755108, benefitSubcategory.getReimbursementPercentage() + "%"));
                    }
                    if (!(benefitSubcategory.getNextEligibleDates() == null || benefitSubcategory.getNextEligibleDates().isEmpty())) {
                        // Next eligible dates appear only in this subcategory branch and are
                        // joined with StringUtils.formatLines.
                        subcategoryDetails.add(new Caption(2131755122, StringUtils.formatLines(benefitSubcategory.getNextEligibleDates())));
                    }
                    if (!(benefitSubcategory.getBalanceInfo() == null || benefitSubcategory.getBalanceInfo().isEmpty())) {
                        subcategoryDetails.add(new Caption(2131755118, StringUtils.formatLines(benefitSubcategory.getBalanceInfo())));
                    }
                    if (!(benefitSubcategory.getGeneralNotes() == null || benefitSubcategory.getGeneralNotes().isEmpty())) {
                        subcategoryDetails.add(new Caption(2131755119, StringUtils.clean(benefitSubcategory.getGeneralNotes())));
                    }
                    ArrayList arrayList3 = new ArrayList(subcategoryDetails);
                    if (!(benefitDetailPresenter.benefitSubcategory.getCombinedBenefitSubcategoryList() == null || benefitDetailPresenter.benefitSubcategory.getCombinedBenefitSubcategoryList().isEmpty())) {
                        ArrayList combinedSubcategories = new ArrayList();
                        app.model.ListType listType = app.model.ListType.SUBCATEGORIES;
                        // The subcategory header uses its own resource string and the
                        // SUBCATEGORIES list type, with initialFlag deciding whether items follow.
                        combinedSubcategories.add(new FlaggedItem(AppContext.getInstance().getResources().getString(2131755116), listType, benefitDetailPresenter.initialFlag));
                        if (benefitDetailPresenter.initialFlag) {
                            List<BenefitSubcategoryItem> subcategoryItems = benefitDetailPresenter.benefitSubcategory.getCombinedBenefitSubcategoryList();
                            ArrayList subcategoryListItems = new ArrayList();
                            for (BenefitSubcategoryItem subcategoryItem : subcategoryItems) {
                                if (subcategoryItem != null) {
                                    subcategoryListItems.add(new IndexedItem(subcategoryItem.getSubcategoryId(), BenefitType.fromValue(subcategoryItem.getBenefitType()), subcategoryItem.getSubcategoryName()));
                                }
                            }
                            ArrayList benefitSubcategoryListItems = new ArrayList(subcategoryListItems);
                            if (!benefitSubcategoryListItems.isEmpty()) {
                                combinedSubcategories.addAll(benefitSubcategoryListItems.subList(0, Integer.min(benefitSubcategoryListItems.size(), 25)));
                                if (benefitSubcategoryListItems.size() > 25) {
                                    // 101 marks the subcategory overflow row, distinct from the
                                    // 100 used for procedures.
                                    combinedSubcategories.add(new ValueItem(AppContext.getInstance().getString(2131755930), 101));
                                }
                            }
                        }
                        arrayList3.addAll(combinedSubcategories);
                    }
                    benefitDetailActivity4.showBenefits(arrayList3);
                }
                // After the rows, claims are shown with false when claimList has entries,
                // otherwise the button bar is hidden; claimList is read directly here, so it must
                // already be set.
                if (benefitDetailPresenter.claimList.size() > 0) {
                    ((BenefitDetailActivity) benefitDetailView3).showClaims(benefitDetailPresenter.claimList, false);
                    return;
                } else {
                    ((BenefitDetailActivity) benefitDetailView3).buttonBar.setVisibility(View.GONE);
                    return;
                }
            // Action 8, queued by accept for code 2, shows claims with true; action 9, queued for
            // code 1, passes false. Both hide the button bar when the list is null or empty.
            case 8:
                BenefitDetailView benefitDetailView4 = (BenefitDetailView) mvpView;
                ClaimList claimList = benefitDetailPresenter.claimList;
                if (claimList == null || claimList.size() <= 0) {
                    ((BenefitDetailActivity) benefitDetailView4).buttonBar.setVisibility(View.GONE);
                    return;
                } else {
                    ((BenefitDetailActivity) benefitDetailView4).showClaims(benefitDetailPresenter.claimList, true);
                    return;
                }
            case 9:
                BenefitDetailView benefitDetailView5 = (BenefitDetailView) mvpView;
                ClaimList claimList2 = benefitDetailPresenter.claimList;
                if (claimList2 == null || claimList2.size() <= 0) {
                    ((BenefitDetailActivity) benefitDetailView5).buttonBar.setVisibility(View.GONE);
                    return;
                } else {
                    ((BenefitDetailActivity) benefitDetailView5).showClaims(benefitDetailPresenter.claimList, false);
                    return;
                }
            // Opens the sub-category list screen for a result with request code 10, passing every
            // non-null combined procedure as a DatedItem with no 25-item cap. The combined list is
            // iterated directly, so it must be non-null.
            default:
                BenefitDetailView benefitDetailView6 = (BenefitDetailView) mvpView;
                benefitDetailPresenter.getClass();
                List<BenefitProcedureItem> combinedBenefitProcedureList = benefitDetailPresenter.benefitProcedure.getCombinedBenefitProcedureList();
                ArrayList arrayList5 = new ArrayList();
                for (BenefitProcedureItem benefitProcedureItem : combinedBenefitProcedureList) {
                    if (benefitProcedureItem != null) {
                        arrayList5.add(new DatedItem(BenefitType.fromValue(benefitProcedureItem.getBenefitType()), benefitProcedureItem.getProcedureName(), benefitProcedureItem.getProcedureCode()));
                    }
                }
                ArrayList arrayList6 = new ArrayList(arrayList5);
                // The list screen takes its BenefitType from the parent procedure, and its title
                // from the same resource as the procedure header in action 5.
                BenefitType fromValue = BenefitType.fromValue(benefitDetailPresenter.benefitProcedure.getBenefitType());
                ((BenefitDetailActivity) benefitDetailView6).startActivityForResult(MyBenefitSubCategoryListActivity.createIntent(AppContext.getInstance(), arrayList6, procedureType, fromValue, AppContext.getInstance().getString(2131755115)), 10);
                return;
        }
    }
}
