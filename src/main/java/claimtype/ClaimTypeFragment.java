package claimtype;

import android.content.Intent;

import app.base.BasePresenter;
import app.claims.sort.ClaimSortKey;
import app.parcel.ParcelWrapper;

import ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusActivity;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.base.BaseFilteredPageFragment;

import claimtasks.ClaimRequestModeTask;

import core.AppContext;

import di.AppComponent;

/**
 * One page of the predetermination history, in the page's sort order (the ClaimSortKey argument
 * "BUNDLE_KEY_ARGUMENT_DATA").
 */
public class ClaimTypeFragment extends BaseFilteredPageFragment<Object, ClaimRequestModeTask> {

    @Override
    public final BasePresenter createPresenter() {
        ClaimSortKey sortKey = (ClaimSortKey) getArguments().getSerializable("BUNDLE_KEY_ARGUMENT_DATA");
        return new ClaimRequestModeTask(sortKey, ((AppComponent) AppContext.getComponent()).presenterComponentProvider.get(), 1);
    }

    /** A predetermination row was tapped: its status screen opens (the id goes in the last slot). */
    @Override
    public final void showPage(int pageIndex) {
        Intent intent = new Intent(getContext(), ClaimStatusActivity.class);
        intent.putExtra("INTENT_KEY_DATA", ParcelWrapper.wrap(new ClaimStatusActivity.IntentData(0, 0, pageIndex)));
        startActivity(intent);
    }
}
