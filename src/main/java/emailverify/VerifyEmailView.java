package emailverify;

import app.base.MvpView;

/**
 * The email-verification screen as its presenter and the navigation actions see it
 * (VerifyEmailActivity).
 */
public interface VerifyEmailView extends MvpView {

    /** The address the user typed. */
    String getEmail();

    /** Marks the address field as not a valid address. */
    void showEmailError();

    /** Hands the verified address back to the screen that asked for it and closes. */
    void proceed();
}
