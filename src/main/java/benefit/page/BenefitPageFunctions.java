package benefit.page;

import C7.G_2;

import E7.d_2;
import E7.e_2;

import app.actions.ViewActionHandler;
import app.actions.ViewUpdater;

import app.base.BasePresenter;
import app.base.MvpView;
import app.base.ViewAction;

import app.benefits.BenefitFormatter;
import app.benefits.BenefitRowsFactory;
import app.benefits.DispatchFunction;

import app.benefits2.BenefitSubcategoryMapper;

import app.benefits3.BenefitType;

import app.callback.CallbackRouter;

import app.claimants.ClaimantRepository;

import app.common.PresenterDependencies;

import app.dates.DateRange;

import app.model.ListHeader;
import app.model.ListItem;
import app.model.ListType;
import app.model.ShowMoreItem;
import app.model.SubcategoryBenefitSummaries;
import app.model.SubcategoryGroup;
import app.model.SubmissionMessageItem;
import app.model.TextValueItem;

import app.network2.ApiResult;
import app.network2.BaseApiResult;
import app.network2.ClaimsApi;

import app.rows.BenefitRowAppender;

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
import java.util.LinkedList;
import java.util.List;

import okio.w_2;

import t7.n_2;

/**
 * One class serves several callback roles, and mode picks the behaviour: 1 maps the summary
 * result, 4 fans the list out into per-item detail loads, other values load one subcategory; 0 and
 * others update the view.
 */
public final class BenefitPageFunctions implements ViewAction, x7.c_2, x7.b_2, x7.a_2 {

    public final MyBenefitPagePresenter presenter;

    public BenefitPageFunctions(MyBenefitPagePresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    public final int mode;

    @Override
    public final Object apply(Object o) {
        MyBenefitPagePresenter presenter = this.presenter;
        switch (mode) {
            // Mode 1: on success with a non-null list, each item is expanded through mode 4 and
            // then passed through two formatters.
            case 1: {
                BaseApiResult result = (ApiResult) o;
                if (result.success) {
                    Object value = result.value;
                    if (value != null) {
                        d_2 items = n_2.b((List) value);
                        e_2 withDetails = new e_2(items, new BenefitPageFunctions(presenter, 4), 0);
                        e_2 formatted = new e_2(withDetails, new BenefitFormatter(12), 0);
                        return new e_2(formatted, new BenefitFormatter(13), 0);
                    }
                }
                // 204 and 404 mean there are no benefits: continue with an empty list
                int statusCode = ((DomainError) result.error).statusCode;
                // Every other status is passed on unchanged as a failure; the cast assumes a
                // failed result always carries a DomainError.
                return statusCode != 204 && statusCode != 404 ? n_2.b(result) : n_2.b(new BaseApiResult(new ArrayList()));
            }
            case 4: {
                List list = (List) o;
                t7.b_2 source = t7.b_2.d(list);
                int bufferSize = t7.b_2.b;
                // Each item is mapped through mode 5 with the library default buffer size used for
                // both concurrency and prefetch.
                t7.b_2 details = source.c(new BenefitPageFunctions(presenter, 5), bufferSize, bufferSize);
                return new G_2(details);
            }
            default: {
                // Loads the subcategory detail and its procedures, then combines them
                BenefitSubcategoryItem item = (BenefitSubcategoryItem) o;
                int subcategoryId = item.getSubcategoryId();
                ClaimantRepository repository = presenter.claimantRepository;
                String claimantId = repository.currentClaimant().getClaimantId();
                ClaimsApi claimsApi = (ClaimsApi) repository.claimsApi;
                w_2.o(new Object[]{claimantId});
                // Both requests run together, and d() combines them once both have finished.
                return t7.b_2.l(
                        claimsApi.toResult(claimsApi.api.getSubcategory(claimantId, subcategoryId, null, null, null, null, null)).i(),
                        repository.getSubcategoryProcedures(item.getSubcategoryId(), presenter.benefitType, 25, true).i(),
                        new BenefitPageFunctions(presenter, 6));
            }
        }
    }

    @Override
    public final void b(Object o) {
        BaseApiResult result = (BaseApiResult) o;
        BasePresenter presenter = this.presenter;
        boolean success = result.success;
        Object value = result.value;
        // A non-empty list is shown. An empty list, successful or not, shows the empty state. A
        // null value leaves the view unchanged.
        if (success && value != null && !((List) value).isEmpty()) {
            presenter.postToView(new ViewUpdater(result, 16));
        } else if (value != null && ((List) value).isEmpty()) {
            presenter.postToView(new ViewActionHandler(13));
        }
    }

    @Override
    public final Object d(Object o, Object o1) {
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
                        // The return value is not used; only a call that throws would have any
                        // effect here.
                        BenefitType.fromName(subcategory.getBenefitType());
                        SubcategoryBenefitSummaries summaries = new SubcategoryBenefitSummaries(
                                subcategory.getSubcategoryName(), subcategory.getGeneralNotes());
                        Context context = presenter.context;
                        BenefitRowsFactory rowsFactory = new BenefitRowsFactory(context);
                        LinkedList rows = new LinkedList<>();
                        String periodTitle = context.getString(2131755933);
                        PresenterDependencies section = null;
                        DateRange period;
                        // The period row gets null unless both the start and the end date are
                        // present.
                        if (subcategory.getBenefitPeriodStartDate() != null && subcategory.getBenefitPeriodEndDate() != null) {
                            period = new DateRange(subcategory.getBenefitPeriodStartDate(),
                                    subcategory.getBenefitPeriodEndDate());
                        } else {
                            period = null;
                        }
                        BenefitRowAppender.addRow(rows, periodTitle, period, new DispatchFunction(rowsFactory, 2));
                        String remainingTitle = context.getString(2131755969);
                        Float remainingBalance = subcategory.getRemainingBalance();
                        BenefitFormatter balanceFormatter = new BenefitFormatter(3);
                        if (remainingBalance != null) {
                            CharSequence formattedBalance = balanceFormatter.format(remainingBalance);
                            rows.add(new TextValueItem(remainingTitle, formattedBalance));
                        }
                        BenefitRowAppender.addRow(rows,
                                context.getString(subcategory.isCombinedBenefit().booleanValue() ? 2131755941 : 2131755961),
                                subcategory.getMaximumBenefit(), new BenefitFormatter(4));
                        BenefitRowAppender.addRow(rows, context.getString(2131755959),
                                subcategory.getLifetimeMaximumAmountRemaining(), new BenefitFormatter(5));
                        BenefitRowAppender.addRow(rows,
                                context.getString(subcategory.isCombinedLifetime() != null
                                        && subcategory.isCombinedLifetime().booleanValue() ? 2131755940 : 2131755960),
                                subcategory.getLifetimeMaximumAmount(), new BenefitFormatter(6));
                        BenefitRowAppender.addRow(rows, context.getString(2131755107), subcategory.getCoverageStatus(),
                                new DispatchFunction(rowsFactory, 3));
                        BenefitRowAppender.addRow(rows, context.getString(2131755965),
                                subcategory.getReimbursementPercentage(), new BenefitFormatter(7));
                        if (subcategory.getNextEligibleDates() != null && !subcategory.getNextEligibleDates().isEmpty()) {
                            BenefitRowAppender.addRow(rows, context.getString(2131755122),
                                    subcategory.getNextEligibleDates(), new BenefitFormatter(8));
                        }
                        if (subcategory.getBalanceInfo() != null && !subcategory.getBalanceInfo().isEmpty()) {
                            BenefitRowAppender.addRow(rows, context.getString(2131755118), subcategory.getBalanceInfo(),
                                    new BenefitFormatter(9));
                        }
                        if (subcategory.getGeneralNotes() != null && !subcategory.getGeneralNotes().isEmpty()) {
                            BenefitRowAppender.addRow(rows, context.getString(2131755119), subcategory.getGeneralNotes(),
                                    new BenefitFormatter(10));
                        }
                        if (subcategory.isDisplaySubmissionMessageInMyBenefits()) {
                            rows.add(new SubmissionMessageItem(subcategory.getSubmissionMessage(),
                                    subcategory.getSubmissionMessageCallToActionText(),
                                    subcategory.getSubmissionMessageCallToActionLink()));
                        }
                        summaries.rows = rows;
                        // Dental pages have no procedures section, so proceduresSection stays
                        // null.
                        if (presenter.benefitType != BenefitType.DENTAL) {
                            section = new BenefitRowsFactory(context).createProceduresSection(subcategory, list, 25);
                            ListHeader header = (ListHeader) section.claimsApi;
                            if (header != null) {
                                header.listType = ListType.PROCEDURES;
                            }
                            // When the section has a trailing item, that item is replaced with a
                            // "show more" entry using id 100.
                            if ((ListItem) section.favourite != null) {
                                section.favourite = new ShowMoreItem(context.getString(2131755930), 100);
                            }
                        }
                        summaries.proceduresSection = section;
                        LinkedList groups = BenefitSubcategoryMapper.toGroups(subcategory);
                        if (!groups.isEmpty() && groups.get(0) instanceof SubcategoryGroup) {
                            SubcategoryGroup group = (SubcategoryGroup) groups.get(0);
                            ArrayList groupItems = group.items;
                            if (groupItems != null && !groupItems.isEmpty()) {
                                group.header = new ListHeader(context.getString(2131755116), ListType.SUBCATEGORIES);
                                // More than 25 subcategories adds a "show more" entry with id 101;
                                // 25 matches the procedure page size used above.
                                if (group.itemCount > 25) {
                                    group.showMore = new ShowMoreItem(context.getString(2131755930), 101);
                                }
                            }
                        }
                        if (!groups.isEmpty() && groups.get(0) instanceof SubcategoryGroup) {
                            summaries.subcategoryGroup = (SubcategoryGroup) groups.get(0);
                        }
                        summaries.subcategoryId = subcategory.getSubcategoryId();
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
            case 0: {
                String name = presenter.formatClaimantName(presenter.claimantRepository.currentClaimant());
                ((MyBenefitPageFragment) view).actionButton.setText(name);
                return;
            }
            default: {
                List list = presenter.claimantRepository.getClaimants();
                ArrayList names = new ArrayList<>();
                for (Claimant claimant : (List<Claimant>) list) {
                    // Names here always include the last name; formatClaimantName omits it when it
                    // is blank.
                    names.add(claimant.getFirstName() + " " + claimant.getLastName());
                }
                Fragment fragment = (MyBenefitPageFragment) view;
                DependantsDialogFragment dialog = DependantsDialogFragment.newInstance(fragment.getContext()
                        .getString(2131755016), names);
                dialog.listener = new CallbackRouter(fragment, 14);
                // The empty tag means the dialog cannot later be looked up by tag.
                dialog.show(fragment.getActivity().C.b(), "");
                return;
            }
        }
    }
}
