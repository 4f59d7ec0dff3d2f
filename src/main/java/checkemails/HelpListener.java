package checkemails;

import app.belsanix.CardNavigationAction;

import ca.galravik.mobileclaims.common.components.dialog.OkCancelListener;
import ca.galravik.mobileclaims.main.mfa.mfaCheckEmails.view.MfaCheckYourEmailsActivity;

import ralnero.BackPressListener;

/**
 * The help of the "check your e-mails" MFA step: its menu item shows the help dialog, and
 * confirming that dialog leaves the MFA steps for the login screen (CardNavigationAction 27).
 */
public final class HelpListener implements BackPressListener, OkCancelListener {

    public final MfaCheckYourEmailsActivity activity;

    public HelpListener(MfaCheckYourEmailsActivity activity) {
        this.activity = activity;
    }

    /** The menu item was tapped (MenuItemBinder hands its click on here). */
    @Override
    public boolean onBackPressed() {
        activity.showHelpDialog();
        return true;
    }

    @Override
    public void onPositiveClick() {
        activity.getPresenter().performOnView(new CardNavigationAction(27));
    }

    @Override
    public void onNegativeClick() {
        // Cancel just closes the dialog; the user stays on the step.
    }

    @Override
    public void onDismiss() {
    }
}
