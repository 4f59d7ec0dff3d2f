package app.registerpresenter;

import android.support.v4.media.RegistrationForm;

import api.error.DomainError;

import app.auth.LoginState;
import app.base.BasePresenter;
import app.navigation.MfaStepHandler;
import app.navigation.TaskStepHandler;
import app.network2.ApiRequestFactory;
import app.registerview.RegisterView;

import ca.galravik.mobileclaims.onboarding.register.view.RegisterActivity;

import reactive.AppSchedulers;

/**
 * Registration: the member's numbers are checked against the email (GET account/emailIsInUse);
 * when the server accepts them MfaStepHandler builds the account request and opens the terms of use
 * with it (MfaStepHandler kind 2 fills an empty email field with a known email).
 */
public final class RegisterPresenter extends BasePresenter {
    public final LoginState loginState;
    /** The email last filled in for the member; the member's own entry is never replaced. */
    public String lastSuggestedEmail;

    public RegisterPresenter(LoginState loginState) {
        this.loginState = loginState;
    }

    public void register(RegisterView view) {
        RegistrationForm form = ((RegisterActivity) view).buildFormData();
        ApiRequestFactory api = (ApiRequestFactory) loginState.api;
        api.execute(api.tokenApi.isEmailInUse((String) form.groupNumber, (String) form.certificateNumber, (String) form.email, null, null, null, null, null))
                .subscribe(new MfaStepHandler(3, this, view), AppSchedulers.noOpHandler);
    }

    /** A refused registration: every field shows its error from now on (TaskStepHandler's default kind). */
    public void onRegistrationError(DomainError error) {
        dispatch(new TaskStepHandler(9));
        dispatch(view -> ((RegisterActivity) view).showRegistrationError());
    }
}
