/*
 * Opens RalneRoPrescreenActivity from the MainActivity that hosts the dashboard fragment. The
 * intent carries the claim type's value and marks the flow as claim-this-again. It is started with
 * request code 99.
 */
package dashboard.listeners;

import app.base.MvpView;
import app.base.ViewAction;
import app.benefits3.BenefitType;
import app.callback.DashboardFragment;
import app.callback.DashboardView;

import android.content.Intent;

import ca.galravik.mobileclaims.ralnero.view.RalneRoPrescreenActivity;
import ca.galravik.mobileclaims.main.view.MainActivity;

public final class PrescreenNavigator implements ViewAction {

    /**
     * Its value field becomes the INTENT_KEY_CLAIMTYPE extra.
     */
    public final BenefitType claimType;

    /**
     * AnnouncementsPresenter passes DEFAULT_MODE, which is 0.
     */
    public final int mode;

    public PrescreenNavigator(BenefitType benefitType, int mode) {
        this.mode = mode;
        this.claimType = benefitType;
    }

    @Override
    public final void perform(MvpView mvpView) {
        BenefitType benefitType = this.claimType;
        // The view must be a DashboardFragment whose activity is a MainActivity, or these casts
        // throw.
        DashboardView dashboardView = (DashboardView) mvpView;
        switch (this.mode) {
            case 0: {
                MainActivity mainActivity = (MainActivity) ((DashboardFragment) dashboardView).getActivity();

                Intent intent = new Intent(mainActivity, RalneRoPrescreenActivity.class);
                intent.putExtra("INTENT_KEY_CLAIMTYPE", benefitType.value);
                intent.putExtra("INTENT_KEY_IS_CLAIM_THIS_AGAIN", true);
                // Request code 99 lets MainActivity tell this result apart from the 100 and 101
                // screens that CursorMapper starts.
                mainActivity.startActivityForResult(intent, 99);
                return;
            }
            default: {
                MainActivity mainActivity = (MainActivity) ((DashboardFragment) dashboardView).getActivity();

                Intent intent = new Intent(mainActivity, RalneRoPrescreenActivity.class);
                intent.putExtra("INTENT_KEY_CLAIMTYPE", benefitType.value);
                intent.putExtra("INTENT_KEY_IS_CLAIM_THIS_AGAIN", true);
                mainActivity.startActivityForResult(intent, 99);
                return;
            }
        }
    }
}
