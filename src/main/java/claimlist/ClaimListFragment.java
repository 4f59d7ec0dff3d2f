package claimlist;

import app.base.BasePresenter;
import app.claims.sort.ClaimSortKey;

import ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusActivity;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.base.BaseFilteredPageFragment;

import claimtasks.ClaimRequestModeTask;

import core.AppContext;

import di.AppComponent;

/**
 * One page of the claim history: the claims the applied filter selects (claims, HCSA or wellness),
 * in the page's sort order (the ClaimSortKey argument "BUNDLE_KEY_ARGUMENT_DATA").
 */
public class ClaimListFragment extends BaseFilteredPageFragment<Object, ClaimRequestModeTask> {

    @Override
    public final BasePresenter createPresenter() {
        ClaimSortKey sortKey = (ClaimSortKey) getArguments().getSerializable("BUNDLE_KEY_ARGUMENT_DATA");
        return new ClaimRequestModeTask(sortKey, ((AppComponent) AppContext.getComponent()).presenterComponentProvider.get(), 0);
    }

    /** A claim row was tapped: the claim's status screen opens. */
    @Override
    public final void showPage(int pageIndex) {
        startActivity(ClaimStatusActivity.createIntent(pageIndex, getContext()));
    }
}
