/*
 * Forwards back presses and dialog clicks from a VerifyEmailActivity to its VerifyEmailPresenter,
 * hiding the keyboard as it does. Negative clicks and dismissal do nothing.
 */
package app.verify;

import verifyemail.VerifyEmailPresenter;

import app.base.NotificationBaseActivity;

import ralnero.BackPressListener;

import ca.galravik.mobileclaims.common.components.dialog.OkCancelListener;
import ca.galravik.mobileclaims.onboarding.emailverification.view.VerifyEmailActivity;

import app.ui.helpers.ClaimTypeStyles;

/**
 * Listens for events from {@link VerifyEmailActivity}.
 */
public final class VerifyEmailListener implements BackPressListener, OkCancelListener {

    public final VerifyEmailActivity activity;

    public VerifyEmailListener(VerifyEmailActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides the keyboard before delegating to handleBack, then returns false whatever the
     * presenter does; the presenter holder must contain a VerifyEmailPresenter.
     */
    @Override
    public boolean onBackPressed() {
        NotificationBaseActivity presenter = this.activity;
        ClaimTypeStyles.hideKeyboard(presenter);
        ((VerifyEmailPresenter) presenter.presenterHolder.presenter).handleBack();
        return false;
    }

    /**
     * Confirms through the presenter first, then hides the keyboard and clears the email field so
     * the dialog leaves an empty input.
     */
    @Override
    public void onPositiveClick() {
        VerifyEmailActivity presenter = this.activity;
        ((VerifyEmailPresenter) presenter.presenterHolder.presenter).handleConfirm();
        ClaimTypeStyles.hideKeyboard(presenter);
        presenter.emailField.setText("");
    }

    @Override
    public void onNegativeClick() {

    }

    @Override
    public void onDismiss() {
    }
}
