package checkemails;

import app.belsanix.CardNavigationAction;
import app.ui.helpers.ClaimTypeStyles;

import ca.galravik.mobileclaims.common.components.dialog.OkCancelListener;
import ca.galravik.mobileclaims.main.mfa.mfaCheckEmails.view.MfaCheckYourEmailsActivity;

import ralnero.BackPressListener;

/**
 * The "check your e-mails" MFA step's listener: its menu item (enabled once the code field is
 * valid) submits the typed code, as the authenticator-code step's does (DispatchingCallback 25);
 * confirming the help dialog leaves the MFA steps for the login screen (CardNavigationAction 27).
 */
public final class HelpListener implements BackPressListener, OkCancelListener {

    public final MfaCheckYourEmailsActivity activity;

    public HelpListener(MfaCheckYourEmailsActivity activity) {
        this.activity = activity;
    }

    /** The menu item was tapped (MenuItemBinder hands its click on here). */
    @Override
    public boolean onBackPressed() {
        ClaimTypeStyles.hideKeyboard(activity);
        activity.getPresenter().refresh();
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
