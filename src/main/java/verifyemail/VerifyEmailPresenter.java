package verifyemail;

import android.util.Patterns;

import app.base.BasePresenter;

import emailverify.VerifyEmailView;

/**
 * Presenter of the email-verification screen: checks the typed address and lets the screen go on
 * once it is a valid one. Back and the confirm dialog come here through VerifyEmailListener.
 */
public class VerifyEmailPresenter extends BasePresenter {

    /** The last address accepted, kept so a recreated screen can show it again. */
    public String email;

    /** The send button: an address that is not an email address is refused on the field. */
    public void load() {
        VerifyEmailView view = (VerifyEmailView) getView();
        if (view == null) {
            return;
        }
        String typed = view.getEmail() == null ? "" : view.getEmail().trim();
        if (typed.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(typed).matches()) {
            view.showEmailError();
            return;
        }
        email = typed;
        view.proceed();
    }

    /** Back leaves the address unconfirmed. */
    public void handleBack() {
        email = null;
    }

    /** The confirm dialog's OK: the address shown is taken as it stands. */
    public void handleConfirm() {
        load();
    }
}
