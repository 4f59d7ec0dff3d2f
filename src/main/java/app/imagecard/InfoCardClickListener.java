/*
 * Forwards a tap to the presenter of a single-information-card activity, choosing one of two view
 * actions by its position value.
 */
package app.imagecard;

import android.view.View;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;
import app.belsanix.CardNavigationAction;

import ca.galravik.mobileclaims.main.benefitinformationcards.singleinformationcard.view.SingleInformationCardActivity;

import infocards.CardActionEvent;
import infocards.InfoCardPresenter;

public final class InfoCardClickListener implements View.OnClickListener {
    public final int position;
    public final SingleInformationCardActivity activity;

    public InfoCardClickListener(SingleInformationCardActivity singleInformationCardActivity, int i) {
        this.position = i;
        this.activity = singleInformationCardActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        NotificationBaseActivity notificationBaseActivity = this.activity;
        // Position 0 sends CardNavigationAction(1) straight to the view, and any other value wraps
        // CardNavigationAction(2) in a CardActionEvent. The presenter is looked up at click time,
        // and the getClass() call makes a null presenter fail with NullPointerException.
        switch (i) {
            case 0:
                BasePresenter infoCardPresenter = (InfoCardPresenter) notificationBaseActivity.presenterHolder.presenter;
                infoCardPresenter.getClass();
                infoCardPresenter.performOnView(new CardNavigationAction(1));
                return;
            default:
                BasePresenter infoCardPresenter2 = (InfoCardPresenter) notificationBaseActivity.presenterHolder.presenter;
                infoCardPresenter2.getClass();
                infoCardPresenter2.performOnView(new CardActionEvent(new CardNavigationAction(2), 0));
                return;
        }
    }
}
