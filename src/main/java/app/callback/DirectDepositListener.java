/*
 * Routes two dashboard callbacks to the fragment: an item click reaches the presenter as an
 * ItemClickHandler carrying the clicked position, and the positive button of an OK/Cancel dialog
 * opens the direct deposit screen from the fragment's context.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import ca.galravik.mobileclaims.common.components.dialog.OkCancelListener;
import ca.galravik.mobileclaims.main.dashboard.adapters.OnItemClickListener;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.view.DirectDepositActivity;

import dashboard.listeners.AnnouncementsPresenter;
import dashboard.listeners.ItemClickHandler;

public final class DirectDepositListener implements OnItemClickListener, OkCancelListener {

    public final DashboardFragment fragment;

    public DirectDepositListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
        AnnouncementsPresenter presenter = (AnnouncementsPresenter) fragment.getPresenter();
        presenter.runOnView(new ItemClickHandler(presenter, position, 0));
    }

    @Override
    public final void onPositiveClick() {
        Fragment hostFragment = this.fragment;
        Context context = hostFragment.getContext();
        hostFragment.startActivity(new Intent(context, DirectDepositActivity.class));
    }

    /**
     * Cancel and dismiss take no action, leaving the dashboard unchanged.
     */
    @Override
    public final void onNegativeClick() {
    }

    @Override
    public final void onDismiss() {
    }
}
