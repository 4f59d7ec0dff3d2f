package ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.presenter;

import app.callbacks.DispatchingCallback;
import app.mvp.BaseMvpActivity;
import app.network2.ApiRequestFactory;
import app.network2.ApiResult;

import claims.actions.ProviderActionHandler;

import core.AppContext;
import di.AppComponent;

import operators.ObservableMapOperator;

import org.greenrobot.eventbus.Subscribe;

import search.SearchRequest;

/**
 * Runs the provider searches the search box posts (GET providers) while the results state shows;
 * found providers reach the view through ProviderActionHandler kind 2.
 */
public final class ResultsSearchPresenter extends BaseMvpActivity {

    public ResultsSearchPresenter() {
        // Registered on the bus while a view is attached (BasePresenter).
        this.eventBusManager = ((AppComponent) AppContext.getComponent()).getEventPoster();
    }

    @Subscribe
    public void onSearchRequest(SearchRequest request) {
        if (getView() == null) {
            return;
        }
        ApiRequestFactory api = (ApiRequestFactory) ((AppComponent) AppContext.getComponent()).getClaimsApi();
        // Empty text is sent as no text (a search by provider id).
        String query = request.query == null || request.query.isEmpty() ? null : request.query;
        // No provider found comes as a 204: DispatchingCallback 10 makes it an empty list, so the empty state shows.
        observeWith(new ObservableMapOperator(api.wrapCall(api.service.searchProviders(null, null, null, null, null, query, request.providerId,
                null, null, null, null, null, null, null, request.claimTypeCode)), new DispatchingCallback(this, 10), 0))
                .subscribe(value -> {
                    ApiResult result = (ApiResult) value;
                    if (result.success) {
                        runOnView(new ProviderActionHandler(2, result));
                    }
                });
    }
}
