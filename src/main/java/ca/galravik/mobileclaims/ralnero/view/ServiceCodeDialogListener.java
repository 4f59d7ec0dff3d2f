package ca.galravik.mobileclaims.ralnero.view;

import app.base.NotificationBaseActivity;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelListener;
import ralnero.BackPressListener;

/**
 * Dialog callbacks for the service code confirmation; dismiss and negative click do nothing.
 */
public final class ServiceCodeDialogListener implements OkCancelListener, BackPressListener {
    public final NotificationBaseActivity activity;

    public ServiceCodeDialogListener(NotificationBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Assumes the activity is a RalneRoServiceCodeConfirmationActivity; finishes with
     * result 100.
     */
    @Override
    public final boolean onBackPressed() {
        NotificationBaseActivity notificationBaseActivity = this.activity;
        ((RalneRoServiceCodeConfirmationActivity) notificationBaseActivity).setResult(100, null);
        ((RalneRoServiceCodeConfirmationActivity) notificationBaseActivity).finish();
        return false;
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onNegativeClick() {
    }

    /**
     * Assumes the activity is a RalneRoActivity; flags the cancel extra on its intent and
     * returns it with result 101 before the default back handling.
     */
    @Override
    public final void onPositiveClick() {
        NotificationBaseActivity notificationBaseActivity = this.activity;
        RalneRoActivity ralneRoActivity = (RalneRoActivity) notificationBaseActivity;
        ralneRoActivity.getIntent().putExtra("INTENT_CLAIM_SUBMISSION_CANCEL", true);
        ((RalneRoActivity) notificationBaseActivity).setResult(101, ((RalneRoActivity) notificationBaseActivity).getIntent());
        RalneRoActivity.callSuperOnBackPressed(ralneRoActivity);
    }
}
