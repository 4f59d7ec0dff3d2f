package listlogic;

import app.base.MvpView;
import app.callback.CallbackRouter;
import app.filter.FilterBaseScreen;
import app.handlers.ErrorHandler;
import app.listing.RecyclerListFragment;
import app.mvp.BaseMvpActivity;
import app.network2.ApiRequestFactory;
import app.network2.BaseApiResult;

import caldevio.CaldeVioProvider;

import ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo;
import ca.galravik.mobileclaims.main.history.coordinator.model.single.PaymentIdClaimHistoryViewInfo;

import operators.ObservableMapOperator;

import reactive.CallResult;

import util.rx.AppSchedulers;

import java.util.List;

/**
 * Presenter of the history list of one claim or one payment (RecyclerListFragment, opened from a
 * claim card or a notification): the claims of that claim or payment id, as claim history rows.
 * Tapping a row opens its status (CallbackRouter kind 5).
 */
public final class ListingPresenter extends BaseMvpActivity {
    public final FilterBaseScreen screen;
    /** The history store: the claims API and the claimant names of the rows. */
    public final CaldeVioProvider repository;

    public ListingPresenter(FilterBaseScreen screen, CaldeVioProvider repository) {
        this.screen = screen;
        this.repository = repository;
    }

    @Override
    public void onViewAttached(MvpView view, boolean firstAttach, boolean recreated) {
        if (firstAttach) {
            load();
        }
    }

    /** GET claims filtered to the screen's claim or payment id; a 204 (none) leaves the list empty. */
    public final void load() {
        Integer claimId = screen instanceof ClaimIdClaimSingleHistoryViewInfo
                ? ((ClaimIdClaimSingleHistoryViewInfo) screen).getClaimId() : null;
        Integer paymentId = screen instanceof PaymentIdClaimHistoryViewInfo
                ? ((PaymentIdClaimHistoryViewInfo) screen).getPaymentId() : null;
        ApiRequestFactory api = (ApiRequestFactory) repository.claimApi;
        CallResult claims = api.toCallResult(api.api.getClaims(null, null, null, null, null, null, null, null,
                null, null, claimId, paymentId, null, null, null, null, null, null));
        CallResult rows = new ObservableMapOperator(new ObservableMapOperator(claims, new ErrorHandler(22), 1),
                new CallbackRouter(repository, 6), 1);
        observeWith(rows).subscribe(result -> {
            BaseApiResult rowsResult = (BaseApiResult) result;
            if (rowsResult.success && getView() != null) {
                RecyclerListFragment fragment = (RecyclerListFragment) getView();
                fragment.adapter.setDataList((List) rowsResult.data);
                fragment.adapter.notifyDataSetChanged();
            }
        }, AppSchedulers.noOpHandler);
    }
}
