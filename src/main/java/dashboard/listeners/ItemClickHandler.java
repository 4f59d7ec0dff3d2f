/*
 * Handles a tap on a dashboard list item by opening the matching detail screen, using the item's
 * position and the presenter's current lists. Type 0 opens claim status for a claim, and any other
 * type opens benefit detail for a favourite.
 */
package dashboard.listeners;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.base.MvpView;
import app.base.ViewAction;
import app.benefits3.FavouriteBenefit;
import app.callback.DashboardFragment;
import app.callback.DashboardView;

import ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusActivity;
import ca.galravik.mobileclaims.main.dashboard.benefitDetail.view.BenefitDetailActivity;

public final class ItemClickHandler implements ViewAction {

    public final int type;
    public final AnnouncementsPresenter presenter;
    public final int position;

    public ItemClickHandler(AnnouncementsPresenter presenter, int position, int type) {
        this.type = type;
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public final void perform(MvpView viewObject) {
        DashboardView view = (DashboardView) viewObject;
        switch (type) {
            case 0:
                {
                    // `position` indexes `presenter.claimList`, the full claim list, and must be
                    // within its bounds or `get` throws.
                    int claimItemId = presenter.claimList.get(position).getClaimItemId();
                    Fragment fragment = (DashboardFragment) view;
                    fragment.startActivity(ClaimStatusActivity.createIntent(claimItemId, fragment.getActivity()));
                    return;
                }
            default:
                {
                    FavouriteBenefit benefit = (FavouriteBenefit) presenter.favourites.get(position);
                    Fragment fragment = (DashboardFragment) view;
                    FragmentActivity activity = fragment.getActivity();
                    Intent intent = new Intent(activity, BenefitDetailActivity.class);
                    // The `FavouriteBenefit` itself is passed under "BENEFIT_DATA", and the detail
                    // screen must read that key.
                    intent.putExtra("BENEFIT_DATA", benefit);
                    fragment.startActivity(intent);
                    // Called right after `startActivity` so the two animation resources apply to
                    // this transition.
                    fragment.getActivity().overridePendingTransition(2131951616, 2131951619);
                    return;
                }
        }
    }
}
