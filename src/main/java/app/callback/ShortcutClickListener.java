/*
 * One click listener whose actionType, fixed at construction, picks what a dashboard shortcut
 * does. The fragment wires 0 to the favourites title, 1 to the preferences label, 2 to the payment
 * label and 3 to the footer button; any value other than 0, 1 or 2 takes the default branch.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import ca.galravik.mobileclaims.main.dashboard.myfaves.view.MyFavesActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.preferences.view.PreferencesActivity;

import app.network2.ApiRequestFactory;
import app.ui.events.LoadRequest;
import dashboard.listeners.AnnouncementsPresenter;
import dashboard.listeners.DashboardResultCallback;
import reactive.AppSchedulers;

import java.util.ArrayList;

public final class ShortcutClickListener implements View.OnClickListener {
    public final int actionType;
    public final DashboardFragment fragment;

    public ShortcutClickListener(DashboardFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment dashboardFragment;
        dashboardFragment = this.fragment;
        switch (this.actionType) {
            case 0: {
                // The presenter's favourites and default-list flag travel as extras to the
                // favourites screen.
                ArrayList favorites = ((AnnouncementsPresenter) dashboardFragment.getPresenter()).favourites;
                boolean isDefault = ((AnnouncementsPresenter) dashboardFragment.getPresenter()).defaultList;
                Intent intent = new Intent(dashboardFragment.getActivity(), MyFavesActivity.class);
                intent.putExtra("DATA_FAVORITES", favorites);
                intent.putExtra("DATA_IS_DEFAULT", isDefault);
                dashboardFragment.startActivity(intent);
                break;
            }
            case 1: {
                dashboardFragment.startActivity(new Intent(dashboardFragment.getContext(), PreferencesActivity.class));
                break;
            }
            case 2: {
                AnnouncementsPresenter presenter = (AnnouncementsPresenter) dashboardFragment.getPresenter();
                // Loading is shown in the fragment's loadFrame while the request runs.
                LoadRequest loadingRequest = new LoadRequest(presenter, ((DashboardFragment) (DashboardView) presenter.getView()).loadFrame);
                // The presenter's claim service is cast to ApiRequestFactory to build the dismiss
                // call.
                ApiRequestFactory requestFactory = (ApiRequestFactory) presenter.claimantHolder.claimService;
                // A successful response goes to DashboardResultCallback with argument 6, and
                // errors go to AppSchedulers.ON_ERROR.
                loadingRequest.load(requestFactory.prepare(requestFactory.api.dismissRalneRoMessage(null, null, null, null, null)), false)
                        .subscribe(new DashboardResultCallback(presenter, 6), AppSchedulers.ON_ERROR);
                break;
            }
            default: {
                AnnouncementsPresenter presenter = (AnnouncementsPresenter) dashboardFragment.getPresenter();
                // Dispatches DashboardResultCallback with argument 0 on the view through the
                // presenter.
                presenter.runOnView(new DashboardResultCallback(presenter, 0));
                break;
            }
        }
    }
}
