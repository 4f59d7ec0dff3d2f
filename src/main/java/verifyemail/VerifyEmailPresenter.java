package verifyemail;

import android.util.Patterns;

import account.AccountDraft;

import app.bankupdate.NavigationActionHandler;
import app.base.BasePresenter;
import app.network2.ApiResult;

import ca.galravik.mobileclaims.onboarding.emailverification.view.VerifyEmailActivity;

import claims.actions.ProviderActionHandler;

import core.AppContext;

import di.AppComponent;

import emailverify.VerifyEmailView;

import mainthread.SchedulerProvider;

import reactive.AppSchedulers;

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
        AccountDraft draft = ((VerifyEmailActivity) view).getIntent().getParcelableExtra("EMAIL_VERIFICATION_CONTEXT");
        if (draft != null) {
            // Registration: the account is made with the verified address; ProviderActionHandler's
            // last kind hands its tokens back, a refusal shows the screen's prompt (kind 18).
            ((AppComponent) AppContext.getComponent()).getLoginState().createAccount(draft.request.email(typed))
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(result -> dispatch(((ApiResult) result).success ? new ProviderActionHandler(8, (ApiResult) result) : new NavigationActionHandler(18)), AppSchedulers.noOpHandler);
            return;
        }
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
