package app.benefitsearch;

import android.content.Context;

import api.error.DomainError;

import app.actions.ViewActionHandler;
import app.benefits.DispatchFunction;
import app.claimants.ClaimantRepository;
import app.mvp.BaseMvpActivity;
import app.network2.ApiRequestFactory;
import app.network2.BaseApiResult;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.main.mybenefit.search.view.MyBenefitSearchActivity;

import reactive.ResultConsumer;

import ui.actions.StateActionHandler;

/**
 * Presenter of the benefit search screen (MyBenefitSearchActivity), for the selected claimant and
 * one benefit type. A query searches the claimant's benefits; an empty query lists the procedures
 * of that type the claimant viewed recently. The rows are built by StateActionHandler (kind 12 for
 * a search result, 13 for the recently viewed list).
 */
public class BenefitSearchPresenter extends BaseMvpActivity {

    public final Context context;
    public final ClaimantRepository repository;
    /** The benefit type last searched; the results' "show all" footer lists all of its benefits. */
    public Integer page;

    public BenefitSearchPresenter(Context context, ClaimantRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    public void search(int benefitType, String query) {
        page = benefitType;
        // Shows the progress and hides an earlier banner.
        dispatch(new DispatchFunction(18));
        ApiRequestFactory api = (ApiRequestFactory) repository.apiClient;
        // The optional headers are left to the request factory (null).
        observeWith(api.execute(api.service.searchBenefits(repository.getSelectedClaimantId(), query,
                null, null, null, null, null, benefitType)))
                .subscribe(new Results(this, 12));
    }

    public void showAll(int benefitType) {
        page = benefitType;
        dispatch(new DispatchFunction(18));
        ApiRequestFactory api = (ApiRequestFactory) repository.apiClient;
        observeWith(api.execute(api.service.getRecentlyViewedProcedures(repository.getSelectedClaimantId(), benefitType,
                null, null, null, null, null)))
                .subscribe(new Results(this, 13));
    }

    /**
     * The procedures found as rows that open the procedure (ActionRow: its code, benefit type and
     * name, the code again as subtitle). A procedure whose benefit type can't be read is left out.
     */
    public static java.util.LinkedList toRows(java.util.List<com.dalrirex.health.api.swagger.models.BenefitProcedureItem> procedures) {
        java.util.LinkedList rows = new java.util.LinkedList();
        if (procedures == null) {
            return rows;
        }
        for (com.dalrirex.health.api.swagger.models.BenefitProcedureItem item : procedures) {
            try {
                rows.add(new app.rows.ActionRow(item.getProcedureCode(), app.benefits3.BenefitType.fromValue(item.getBenefitType()),
                        item.getProcedureName(), item.getProcedureCode()));
            } catch (Exception unreadable) {
            }
        }
        return rows;
    }

    /** A search result's list: the procedures found, then the subcategories. */
    public java.util.LinkedList mergeRows(java.util.LinkedList procedureRows, java.util.LinkedList subcategoryRows) {
        java.util.LinkedList rows = new java.util.LinkedList(procedureRows);
        rows.addAll(subcategoryRows);
        return rows;
    }

    /** Hands a successful result to the rows (StateActionHandler kind), a failure to the banner. */
    public static final class Results implements ResultConsumer {
        final BenefitSearchPresenter presenter;
        final int kind;

        public Results(BenefitSearchPresenter presenter, int kind) {
            this.presenter = presenter;
            this.kind = kind;
        }

        @Override
        public void accept(Object value) {
            BaseApiResult result = (BaseApiResult) value;
            // The progress DispatchFunction 18 showed ends with the answer.
            presenter.dispatch(view -> ((MyBenefitSearchActivity) view).setProgressVisible(false));
            if (result.success) {
                presenter.dispatchListener(new StateActionHandler(presenter, result.data, kind));
            } else if (result.error instanceof DomainError
                    && (((DomainError) result.error).subCode == 204 || ((DomainError) result.error).subCode == 404)) {
                // Nothing found (no content): an empty list, not an error.
                presenter.dispatch(new ViewActionHandler(14));
            } else {
                String message = presenter.context.getString(R.string.my_benefit_search_error);
                presenter.dispatch(view -> ((MyBenefitSearchActivity) view).showBanner(message));
            }
        }
    }
}
