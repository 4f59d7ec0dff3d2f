package procedure;

import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;
import app.benefitsearch.BenefitSearchPresenter;
import app.dashboard.DashboardAdapter;
import app.events.EventPoster;
import app.network2.ApiRequestFactory;
import app.network2.BaseApiResult;
import app.ui.events.LoadRequest;

import core.AppContext;
import di.AppComponent;

import procedurelist.LoadingState;

import repository.DataRepository;

import search.AbstractSearchActivity;

import util.rx.AppSchedulers;

/**
 * Presenter of the procedure search of a claim form (ProcedureSearchActivity): it searches the
 * procedures of the claim's benefit type for the claim's claimant and lists them (DashboardAdapter
 * kind 0); a tapped procedure goes back to the form (ClickDispatcher kind 0).
 */
public final class ProcedureSearchPresenter extends BasePresenter {

    public ProcedureSearchPresenter(EventPoster eventPoster) {
        this.eventBusManager = eventPoster;
    }

    /** An empty query clears the list; any other is sent to the server. */
    public final void search(String query) {
        if (query == null || query.trim().isEmpty()) {
            showProcedures(new ArrayList());
            return;
        }
        AppComponent component = (AppComponent) AppContext.getComponent();
        DataRepository claim = component.getClaimSession();
        ApiRequestFactory api = (ApiRequestFactory) component.getClaimsApi();
        new LoadRequest(this, ((AbstractSearchActivity) getView()).getView2())
                .load(api.execute(api.service.searchProcedures(claim.claimant.getClaimantId(), null, null, null, null, null,
                        query, claim.benefitType.value, null, null, null, null)), false)
                .subscribe(value -> {
                    BaseApiResult result = (BaseApiResult) value;
                    showProcedures(result.success ? BenefitSearchPresenter.toRows((List) result.data) : new ArrayList());
                }, AppSchedulers.noOpHandler);
    }

    final void showProcedures(List rows) {
        performOnView(view -> {
            AbstractSearchActivity activity = (AbstractSearchActivity) view;
            activity.recyclerView.setAdapter(new DashboardAdapter(new ArrayList(rows), new LoadingState(activity, 0), 0));
        });
    }
}
