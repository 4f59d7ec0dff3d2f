package app.registerpresenter;

import android.support.v4.media.RegistrationForm;

import api.error.DomainError;

import app.auth.LoginState;
import app.base.BasePresenter;
import app.navigation.MfaStepHandler;
import app.navigation.TaskStepHandler;
import app.network2.ApiRequestFactory;
import app.registerview.RegisterView;
import app.base.MvpView;
import app.network2.ApiResult;

import claimform.callbacks.ViewUpdateAction;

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

    /**
     * On the first attach the white-label setting (its registration process shows or hides the
     * last-name field: ViewUpdateAction kind 7) and the carrier's registration instruction (its
     * card sample behind the help link: kind 8) are loaded, as the forgot-password screen loads its own.
     */
    @Override
    public void onViewAttached(MvpView view, boolean firstAttach, boolean recreated) {
        if (firstAttach) {
            ApiRequestFactory api = (ApiRequestFactory) loginState.api;
            api.execute(api.tokenApi.getWhitelabelConfiguration(null, null, null, null, null, "host", "app-host.example"))
                    .subscribe(result -> {
                        // Kept app-wide: ErrorResourceMapper words the registration refusal (code 5) by its process.
                        core.AppContext.instance.configuration = ((ApiResult) result).data;
                        dispatchListener(new ViewUpdateAction(7, (ApiResult) result));
                    }, AppSchedulers.noOpHandler);
            loginState.fetchBaseUrl().subscribe(result -> dispatchListener(new ViewUpdateAction(8, (ApiResult) result)), AppSchedulers.noOpHandler);
        }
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
