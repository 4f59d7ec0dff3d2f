/*
 * Holds the callbacks of the benefit page in one class that serves as mapper, subscriber, zip
 * combiner and view action, with the mode field choosing the behaviour. The summaries result is
 * mapped by mode 1 into a chain that fans out through mode 4 to one mode 5 load per subcategory
 * item. Each load zips the subcategory detail with its procedures and passes both to combine,
 * which builds an ItemListBuilder of display rows and sections. accept receives the final result
 * and posts a view update or an empty-state action. perform either sets the claimant button text
 * or opens the dependant picker dialog.
 */
package benefit.page;

import operators.ObservableMapOperator;

import reactive.CallResult;

import app.actions.ViewActionHandler;
import app.actions.ViewUpdater;

import app.base.BasePresenter;
import app.base.MvpView;
import app.base.ViewAction;

import app.benefits.BenefitRangeFormatter;
import app.benefits.BenefitRowsFactory;
import app.benefits.DispatchFunction;

import app.benefits2.BenefitSubcategoryMapper;

import app.benefits3.BenefitType;

import app.callback.CallbackRouter;

import app.claimants.ClaimantRepository;

import app.support.delegate.PresenterDependencies;

import app.dates.DateRange;

import app.model.ValueItem;
import app.model.ItemListBuilder;
import app.model.ListType;
import app.model.NamedItem;
import app.model.ReferenceItem;
import app.model.SerializableModel;
import app.model.SubcategoryGroup;
import app.model.TextValueItem;

import app.network2.ApiResult;
import app.network2.BaseApiResult;
import app.network2.ApiRequestFactory;

import app.rows.DetailRows;

import functional.ThrowingConsumer;
import functional.ThrowingFunction;

import reactive.ResultCombiner;

import api.error.DomainError;

import ca.galravik.mobileclaims.main.mybenefit.view.DependantsDialogFragment;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitPageFragment;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitView;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dalrirex.health.api.swagger.models.BenefitSubcategory;
import com.dalrirex.health.api.swagger.models.BenefitSubcategoryItem;
import com.dalrirex.health.api.swagger.models.Claimant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import okio.w_2;


public final class BenefitPageFunctions implements ViewAction, ThrowingFunction, ThrowingConsumer, ResultCombiner {

    /**
     * Source of the claimant repository, context and benefit type that every branch reads.
     */
    public final MyBenefitPagePresenter presenter;

    public BenefitPageFunctions(MyBenefitPagePresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    /**
     * Each interface method reads only some modes: apply uses 1, 4 and any other value as the item
     * loader; perform uses 0 and any other value for the dialog; accept and combine ignore it.
     */
    public final int mode;

    @Override
    public final Object apply(Object o) {
        MyBenefitPagePresenter presenter = this.presenter;
        switch (mode) {
            case 1: {
                // Only a successful result with a non-null list starts the per-item chain;
                // anything else falls through to the status check below.
                BaseApiResult result = (ApiResult) o;
                if (result.success) {
                    Object value = result.value;
                    if (value != null) {
                        CallResult items = CallResult.just((List) value);
                        // The list is wrapped as a single emission, expanded by mode 4 into detail
                        // results, then passed through DispatchFunction modes 12 and 13 in that
                        // order.
                        ObservableMapOperator withDetails = new ObservableMapOperator(items, new BenefitPageFunctions(presenter, 4), 0);
                        ObservableMapOperator formatted = new ObservableMapOperator(withDetails, new DispatchFunction(12), 0);
                        return new ObservableMapOperator(formatted, new DispatchFunction(13), 0);
                    }
                }
                // 204 and 404 mean there are no benefits: continue with an empty list
                int statusCode = ((DomainError) result.error).subCode;
                // For example subCode 404 becomes a result holding an empty ArrayList, which
                // accept turns into the empty-state action, while subCode 500 passes the failed
                // result on unchanged.
                return statusCode != 204 && statusCode != 404 ? CallResult.just(result) : CallResult.just(new BaseApiResult(new ArrayList()));
            }
            case 4: {
                // The zip combiner copies the array of per-item results into a new ArrayList, so
                // three items give a three-element list in item order.
                List list = (List) o;
                ArrayList<CallResult> details = new ArrayList<>();
                // Each item is loaded through mode 5, all at once; the results keep the list's order.
                for (Object item : list) details.add((CallResult) new BenefitPageFunctions(presenter, 5).apply(item));
                // An empty list has no load to wait for.
                return details.isEmpty() ? CallResult.just(new ArrayList()) : CallResult.zip(values -> new ArrayList(Arrays.asList((Object[]) values)), details.toArray(new CallResult[0]));
            }
            default: {
                // Loads the subcategory detail and its procedures, then combines them
                BenefitSubcategoryItem item = (BenefitSubcategoryItem) o;
                int subcategoryId = item.getSubcategoryId();
                ClaimantRepository repository = presenter.claimantRepository;
                // The claimant is read at the moment each item is loaded.
                String claimantId = repository.currentClaimant().getClaimantId();
                ApiRequestFactory claimsApi = (ApiRequestFactory) repository.claimsApi;
                w_2.o(new Object[]{claimantId});
                // The detail result is the first zip source and the procedures the second,
                // matching the argument order combine expects; the limit 25 passed here is the
                // same number used for the procedure section and the group size check in combine.
                return CallResult.zip(
                        claimsApi.toResult(claimsApi.api.getBenefitSubcategory(claimantId, subcategoryId, null, null, null, null, null)),
                        repository.getSubcategoryProcedures(item.getSubcategoryId(), presenter.benefitType, 25, true),
                        new BenefitPageFunctions(presenter, 6));
            }
        }
    }

    @Override
    public final void accept(Object o) {
        // Three outcomes: a successful non-empty list posts ViewUpdater mode 16 with the whole
        // result; an empty list posts ViewActionHandler mode 13 whether or not success is set; a
        // null value posts nothing.
        BaseApiResult result = (BaseApiResult) o;
        BasePresenter presenter = this.presenter;
        boolean success = result.success;
        Object value = result.value;
        if (success && value != null && !((List) value).isEmpty()) {
            presenter.postToView(new ViewUpdater(result, 16));
        } else if (value != null && ((List) value).isEmpty()) {
            presenter.postToView(new ViewActionHandler(13));
        }
    }

    @Override
    public final Object combine(Object o, Object o1) {
        // Detail errors win: a failed or null detail returns the detail's error even if the
        // procedures also failed, and only then is a failed or null procedures result reported.
        BaseApiResult detailResult = (ApiResult) o;
        BaseApiResult itemsResult = (ApiResult) o1;
        MyBenefitPagePresenter presenter = this.presenter;
        if (detailResult.success) {
            Object detail = detailResult.value;
            if (detail != null) {
                if (itemsResult.success) {
                    Object items = itemsResult.value;
                    if (items != null) {
                        BenefitSubcategory subcategory = (BenefitSubcategory) detail;
                        List list = (List) items;
                        BenefitType.fromValue(subcategory.getBenefitType());
                        // Rows are appended below in display order, and the builder's base items,
                        // reference section, subcategory section and start index are filled before
                        // it is returned.
                        ItemListBuilder summaries = new ItemListBuilder(
                                subcategory.getSubcategoryName(), subcategory.getGeneralNotes());
                        Context context = presenter.context;
                        BenefitRowsFactory rowsFactory = new BenefitRowsFactory(context);
                        LinkedList rows = new LinkedList<>();
                        String periodTitle = context.getString(2131755933);
                        // Stays null when the benefit type is DENTAL, so the reference section is
                        // then null.
                        PresenterDependencies section = null;
                        DateRange period;
                        // A period is built only when both start and end dates are set; with
                        // either missing it stays null.
                        if (subcategory.getBenefitPeriodStartDate() != null && subcategory.getBenefitPeriodEndDate() != null) {
                            period = new DateRange(subcategory.getBenefitPeriodStartDate(),
                                    subcategory.getBenefitPeriodEndDate());
                        } else {
                            period = null;
                        }
                        DetailRows.addIfPresent(rows, periodTitle, period, new BenefitRangeFormatter(rowsFactory, 2));
                        String remainingTitle = context.getString(2131755969);
                        Float remainingBalance = subcategory.getRemainingBalance();
                        DispatchFunction balanceFormatter = new DispatchFunction(3);
                        // The balance row is added directly only when a balance exists, formatted
                        // by DispatchFunction mode 3.
                        if (remainingBalance != null) {
                            CharSequence formattedBalance = balanceFormatter.format(remainingBalance);
                            rows.add(new TextValueItem(remainingTitle, formattedBalance));
                        }
                        DetailRows.addIfPresent(rows,
                                context.getString(subcategory.isCombinedBenefit().booleanValue() ? 2131755941 : 2131755961),
                                subcategory.getMaximumBenefit(), new DispatchFunction(4));
                        DetailRows.addIfPresent(rows, context.getString(2131755959),
                                subcategory.getLifetimeMaximumAmountRemaining(), new DispatchFunction(5));
                        // Unlike isCombinedBenefit above, a null isCombinedLifetime is treated as
                        // false here when choosing the label.
                        DetailRows.addIfPresent(rows,
                                context.getString(subcategory.isCombinedLifetime() != null
                                        && subcategory.isCombinedLifetime().booleanValue() ? 2131755940 : 2131755960),
                                subcategory.getLifetimeMaximumAmount(), new DispatchFunction(6));
                        DetailRows.addIfPresent(rows, context.getString(2131755107), subcategory.getCoverageStatus(),
                                new BenefitRangeFormatter(rowsFactory, 3));
                        DetailRows.addIfPresent(rows, context.getString(2131755965),
                                subcategory.getReimbursementPercentage(), new DispatchFunction(7));
                        // Next eligible dates, balance info and general notes each get a row only
                        // when non-null and non-empty.
                        if (subcategory.getNextEligibleDates() != null && !subcategory.getNextEligibleDates().isEmpty()) {
                            DetailRows.addIfPresent(rows, context.getString(2131755122),
                                    subcategory.getNextEligibleDates(), new DispatchFunction(8));
                        }
                        if (subcategory.getBalanceInfo() != null && !subcategory.getBalanceInfo().isEmpty()) {
                            DetailRows.addIfPresent(rows, context.getString(2131755118), subcategory.getBalanceInfo(),
                                    new DispatchFunction(9));
                        }
                        if (subcategory.getGeneralNotes() != null && !subcategory.getGeneralNotes().isEmpty()) {
                            DetailRows.addIfPresent(rows, context.getString(2131755119), subcategory.getGeneralNotes(),
                                    new DispatchFunction(10));
                        }
                        // The submission reference is appended after all value rows, so it is the
                        // last base item.
                        if (subcategory.isDisplaySubmissionMessageInMyBenefits()) {
                            rows.add(new ReferenceItem(subcategory.getSubmissionMessage(),
                                    subcategory.getSubmissionMessageCallToActionText(),
                                    subcategory.getSubmissionMessageCallToActionLink()));
                        }
                        summaries.baseItems = rows;
                        if (presenter.benefitType != BenefitType.DENTAL) {
                            // The procedure section is built from the loaded procedures with the
                            // limit 25; its header, if any, is tagged as a procedures list.
                            section = new BenefitRowsFactory(context).buildProcedureSection(subcategory, list, 25);
                            NamedItem header = (NamedItem) section.header;
                            if (header != null) {
                                header.category = ListType.PROCEDURES;
                            }
                            // An existing footer is replaced with a ValueItem of code 100; a
                            // section without a footer keeps none.
                            if ((SerializableModel) section.footer != null) {
                                section.footer = new ValueItem(context.getString(2131755930), 100);
                            }
                        }
                        summaries.referenceSection = section;
                        LinkedList groups = BenefitSubcategoryMapper.buildSubcategoryList(subcategory);
                        // Only the first element of the mapped list is used, and only when it is a
                        // SubcategoryGroup.
                        if (!groups.isEmpty() && groups.get(0) instanceof SubcategoryGroup) {
                            SubcategoryGroup group = (SubcategoryGroup) groups.get(0);
                            ArrayList groupItems = group.members;
                            if (groupItems != null && !groupItems.isEmpty()) {
                                group.named = new NamedItem(context.getString(2131755116), ListType.SUBCATEGORIES);
                                // With count 30 a trailing ValueItem of code 101 is added; with
                                // count 25 or fewer none is.
                                if (group.count > 25) {
                                    group.lastItem = new ValueItem(context.getString(2131755930), 101);
                                }
                            }
                        }
                        // The group is attached even when its members are empty, in which case it
                        // has no header.
                        if (!groups.isEmpty() && groups.get(0) instanceof SubcategoryGroup) {
                            summaries.subcategorySection = (SubcategoryGroup) groups.get(0);
                        }
                        // The subcategory id is stored as the start index of the built list.
                        summaries.startIndex = subcategory.getSubcategoryId();
                        return new BaseApiResult(summaries);
                    }
                }
                DomainError error = (DomainError) itemsResult.error;
                return new BaseApiResult(error);
            }
        }
        DomainError error = (DomainError) detailResult.error;
        return new BaseApiResult(error);
    }

    @Override
    public final void perform(MvpView mvpView) {
        MyBenefitPagePresenter presenter = this.presenter;
        MyBenefitView view = (MyBenefitView) mvpView;
        switch (mode) {
            // Mode 0 refreshes the action button with the current claimant's formatted name.
            case 0: {
                String name = presenter.formatClaimantName(presenter.claimantRepository.currentClaimant());
                ((MyBenefitPageFragment) view).actionButton.setText(name);
                return;
            }
            default: {
                List list = presenter.claimantRepository.getClaimants();
                // Unlike formatClaimantName, every entry joins first and last name with a space
                // without checking the last name.
                ArrayList names = new ArrayList<>();
                for (Claimant claimant : (List<Claimant>) list) {
                    names.add(claimant.getFirstName() + " " + claimant.getLastName());
                }
                Fragment fragment = (MyBenefitPageFragment) view;
                DependantsDialogFragment dialog = DependantsDialogFragment.newInstance(fragment.getContext()
                        .getString(2131755016), names);
                // The dialog's choice is routed back through CallbackRouter mode 14 bound to the
                // fragment.
                dialog.listener = new CallbackRouter(fragment, 14);
                dialog.show(fragment.getActivity().getSupportFragmentManager(), "");
                return;
            }
        }
    }
}
