/*
 * Callback for a DirectDepositActivity. onAction opens the help content screen, building its
 * intent from the application context with argument 2 and starting it through the activity. Both
 * load callbacks hide the activity's loading spinner.
 */
package directdeposit;

import android.content.Intent;
import android.view.View;

import core.AppContext;
import loading.LoadCallback;

import ca.galravik.mobileclaims.common.components.OnActionListener;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.view.DirectDepositActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.helpcontent.view.HelpContentActivity;

/**
 * Hides the direct deposit loading indicator and opens its help content.
 */
public final class DirectDepositCallback implements OnActionListener,
        LoadCallback {

    public final DirectDepositActivity activity;
    /**
     * Selects the branch in the load callbacks; case 1 and the default run the same statement, so
     * the value does not change the result.
     */
    public final int action;

    public DirectDepositCallback(DirectDepositActivity activity,
                                 int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        Intent intent = HelpContentActivity.createIntent(AppContext.getApplication(),
                                                         2
        );
        activity.startActivity(intent);
    }

    @Override
    public final void onLoadFailed() {
        // Runs on a failed load; the spinner is hidden exactly as on success, so it does not stay
        // visible either way.
        switch (this.action) {
            case 1: {
                activity.loadingSpinner.setVisibility(View.GONE);
                break;
            }
            default: {
                activity.loadingSpinner.setVisibility(View.GONE);
                break;
            }

        }
    }

    @Override
    public final void onLoadFinished() {
        switch (this.action) {
            case 1: {
                activity.loadingSpinner.setVisibility(View.GONE);
                break;
            }
            default: {
                activity.loadingSpinner.setVisibility(View.GONE);
                break;
            }

        }
    }

}
