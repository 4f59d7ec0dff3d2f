package tasks;

import app.base.MvpView;
import app.base.ViewAttachListener;

import ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusActivity;
import ca.galravik.mobileclaims.main.dashboard.notifications.view.NotificationsActivity;

import com.dalrirex.health.api.swagger.models.Message;

/**
 * A step a presenter runs on its view once one is attached, picked by kind (the minifier's merged
 * small tasks). Kind 1: see onAttached. Kind 8: the notifications screen opens the claim a tapped claim message is about
 * (NotificationListAdapter).
 */
public final class PresenterTask implements ViewAttachListener {

    public final int kind;
    public final Object presenter;
    public final Object data;

    public PresenterTask(int kind, Object presenter, Object data) {
        this.kind = kind;
        this.presenter = presenter;
        this.data = data;
    }

    @Override
    public void onAttached(MvpView view, boolean firstAttach, boolean recreated) {
        switch (kind) {
            case 1: {
                // The history filter's custom range was checked or unchecked (FilterCheckedListener
                // mode 5): its dates show while it is checked, then the apply option follows.
                ca.galravik.mobileclaims.main.history.subdomain.filtersetting.view.HistoryFilterActivity activity =
                        (ca.galravik.mobileclaims.main.history.subdomain.filtersetting.view.HistoryFilterActivity) view;
                activity.setCustomDateSectionVisible((Boolean) data);
                ((history.filter.FilterUpdater) presenter).refreshView();
                return;
            }
            case 8: {
                NotificationsActivity activity = (NotificationsActivity) view;
                Message message = (Message) data;
                activity.startActivity(ClaimStatusActivity.createIntent(message.getClaimId(), activity));
                return;
            }
            default:
                throw new IllegalStateException("PresenterTask kind " + kind + " is not known");
        }
    }
}
