/*
 * Serves several account screens from one presenter, with the int kind choosing the branch in
 * every override. For kinds 3, 4 and any kind outside 0–4, getRequest reads the activity's input
 * fields into a swagger request, and createSingle casts that object back to the type its kind
 * built and wraps the matching tokenApi call through the presenter's ApiRequestFactory. load and
 * bindView disable the form's fields for kinds 3 and 4 before the base load, and onRetry sends
 * those two kinds to navigation. refresh for kind 0 opens the authenticator-code screen.
 */
package actions;

import associateaccount.MfaAssociateAccountView;

import app.auth.LoginState;
import app.auth.TaskStep;
import app.base.MvpView;
import app.bankupdate.NavigationActionHandler;
import app.callback.CallbackRouter;
import app.benefits3.CodeMapper;
import app.network2.ApiRequestFactory;
import app.result.ResultHandler;
import util.StringUtils;

import api.error.DomainError;

import ralnero.BaseLoadPresenter;
import ralnero.ClaimFormPresenterView;
import ralnero.ClaimFormView;

import procedure.search.contract.ProcedureSearchNavigator;

import reactive.AppSchedulers;

import operators.ObservableMapOperator;

import reactive.CallResult;

import ca.galravik.mobileclaims.main.mfa.MfaContext;
import checkemails.MfaCheckYourEmailsView;
import mfaview.MfaVerifyView;
import passwordreset.ForgotPasswordView;
import tempaccount.TempAccountView;

import ca.galravik.mobileclaims.main.mfa.mfaAssociateAccount.view.MfaAssociateAccountActivity;
import ca.galravik.mobileclaims.main.mfa.mfaCheckSecurityCodeFromAuthenticatorApp.view.MfaCheckSecurityCodeFromAuthenticatorAppActivity;
import ca.galravik.mobileclaims.onboarding.changeusername.view.ChangeUsernameActivity;
import ca.galravik.mobileclaims.onboarding.forgotpassword.view.ForgotPasswordActivity;
import ca.galravik.mobileclaims.onboarding.tempaccount.view.TempAccountRegisterActivity;

import com.dalrirex.health.api.swagger.models.AccountUpdateUsernameRequest;
import com.dalrirex.health.api.swagger.models.CreateFromTemporaryRequest;
import com.dalrirex.health.api.swagger.models.MfaSetupRequest;
import com.dalrirex.health.api.swagger.models.PasswordResetRequest;

import org.joda.time.LocalDate;

// The kind selects which screen flow this handler serves.
public final class ActionHandler extends BaseLoadPresenter {
    /**
     * Zero matches the case 0 branches, whose refresh launches the authenticator-app code screen
     * and whose getRequest and createSingle return null.
     */
    public static final int DEFAULT_KIND = 0;
    public final int kind;
    /**
     * Supplies fetchBaseUrl for kind 4 on attach, and through its api field, cast to
     * ApiRequestFactory, the tokenApi calls in createSingle; it is also handed to the result
     * mappers for kind 3 and the default kind.
     */
    public final LoginState presenter;

    public ActionHandler(LoginState loginPresenter, int kind) {
        super();
        this.kind = kind;
        this.presenter = loginPresenter;
    }

    /**
     * Only kind 4 does work here: when add is true it subscribes to the presenter's base-URL fetch
     * with a CallbackRouter tagged 29 that holds this presenter, and AppSchedulers.noOpHandler as
     * the second consumer. The casts for kinds 1, 2 and 4 throw ClassCastException if the attached
     * view is of another type.
     */
    @Override
    public final void onViewAttached(MvpView view, boolean add, boolean cr) {
        switch(this.kind) {
            case 0: {
                break;
            }
            case 1: {
                MfaCheckYourEmailsView mfaSetupView = (MfaCheckYourEmailsView)view;
                break;
            }
            case 2: {
                MfaVerifyView mfaVerifyView = (MfaVerifyView)view;
                break;
            }
            case 4: {
                ForgotPasswordView forgotPasswordView = (ForgotPasswordView)view;
                if(add) {
                    this.presenter.fetchBaseUrl().subscribe(new CallbackRouter(this, 29), AppSchedulers.noOpHandler);
                }

                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Kinds 1 and 2 do nothing, and kinds other than 0–2 defer to the base refresh. Kind 0 expects
     * the view to be a MfaAssociateAccountActivity that already holds its setup response.
     */
    @Override
    public final void refresh() {
        switch(this.kind) {
            case 1: 
            case 2: {
                return;
            }
            case 0: {
                MfaAssociateAccountActivity activity = (MfaAssociateAccountActivity)((MfaAssociateAccountView)this.getView());
                // The setup request ID goes into the shared MfaContext before the intent is built
                // from that context.
                activity.mMfaContext.emailAddress = activity.mSetupResponse.getMfaSetupRequestID();
                // Request code 124 tags this launch so the activity can recognise the result when
                // the code screen returns.
                activity.startActivityForResult(MfaCheckSecurityCodeFromAuthenticatorAppActivity.createIntent(activity, false, activity.mMfaContext), 124);
                return;
            }
            default: {
                super.refresh();
                return;
            }
        }
    }

    /**
     * For kinds 3 and 4 this disables the field group and runs super.load rather than
     * super.bindView, so binding behaves the same as load for those kinds; the rest use the base
     * bindView.
     */
    @Override
    public final void bindView(ClaimFormView view) {
        switch(this.kind) {
            case 3: {
                ChangeUsernameActivity activity = (ChangeUsernameActivity)((ProcedureSearchNavigator)view);
                activity.fieldGroup.setEnabled(false);
                super.load(activity);
                return;
            }
            case 4: {
                ForgotPasswordActivity activity = (ForgotPasswordActivity)((ForgotPasswordView)view);
                activity.fieldGroup.setEnabled(false);
                super.load(activity);
                return;
            }
            default: {
                super.bindView(view);
                return;
            }
        }
    }

    /**
     * Builds the request that createSingle later sends. Kinds 0–2 fall out of the switch and
     * return null; kind 3 builds a username change, kind 4 a password reset, and any other kind an
     * account created from a temporary one.
     */
    @Override
    public final Object getRequest(ClaimFormPresenterView view) {
        switch(this.kind) {
            case 0: {
                break;
            }
            case 1: {
                MfaCheckYourEmailsView mfaSetupView = (MfaCheckYourEmailsView)view;
                break;
            }
            case 2: {
                MfaVerifyView mfaVerifyView = (MfaVerifyView)view;
                break;
            }
            case 3: {
                ChangeUsernameActivity activity = (ChangeUsernameActivity)((ProcedureSearchNavigator)view);
                // Only the current username is trimmed; the new username and password are sent
                // exactly as typed, so surrounding spaces in them reach the server.
                String currentUsername = activity.passwordField.getInputText().trim();
                String newUsername = activity.newUsernameField.getInputText();
                String currentPassword = activity.currentPasswordField.getInputText();
                return new AccountUpdateUsernameRequest().currentUsername(currentUsername).newUsername(newUsername).currentPassword(currentPassword).clientID("YOUR_CLIENT_ID");
            }
            case 4: {
                ForgotPasswordActivity activity = (ForgotPasswordActivity)((ForgotPasswordView)view);
                String groupNumber = activity.firstNameField.getInputText();
                String certificateNumber = activity.lastNameField.getInputText();
                String postalCode = activity.cardNumberField.getInputText();
                LocalDate birthDate = activity.birthDate;
                // The birth date is formatted with the pattern yyyy-MM-dd before it is set on the
                // request.
                return new PasswordResetRequest().groupNumber(groupNumber).certificateNumber(certificateNumber).postalCode(postalCode).dateOfBirth(StringUtils.formatDate(birthDate, "yyyy-MM-dd"));
            }
            default: {
                // Any kind not listed, including negative values, lands here and requires a
                // TempAccountRegisterActivity view.
                TempAccountRegisterActivity activity = (TempAccountRegisterActivity)((TempAccountView)view);
                String newPassword = activity.firstNameField.getInputText();
                String username = activity.emailField.getInputText();
                String email = activity.phoneField.getInputText();
                LocalDate birthDate = activity.birthDate;
                String postalCode = activity.confirmField.getInputText();
                return new CreateFromTemporaryRequest().newPassword(newPassword).username(username).email(email).dateOfBirth(StringUtils.formatDate(birthDate, "yyyy-MM-dd")).postalCode(postalCode);
            }
        }

        return null;
    }

    /**
     * Kinds 3 and 4 disable the activity's field group, so the inputs stop accepting edits before
     * the base load runs; all other kinds go straight to super.load.
     */
    @Override
    public final void load(ClaimFormPresenterView view) {
        switch(this.kind) {
            case 3: {
                ChangeUsernameActivity activity = (ChangeUsernameActivity)((ProcedureSearchNavigator)view);
                activity.fieldGroup.setEnabled(false);
                super.load(activity);
                return;
            }
            case 4: {
                ForgotPasswordActivity activity = (ForgotPasswordActivity)((ForgotPasswordView)view);
                activity.fieldGroup.setEnabled(false);
                super.load(activity);
                return;
            }
            default: {
                super.load(view);
            }
        }
    }

    /**
     * Kinds 3 and 4 replace the base retry by dispatching a NavigationActionHandler built with 15
     * and 22 respectively, and the error is not passed on. Other kinds use the base handling.
     */
    @Override
    public final void onRetry(DomainError error) {
        switch(this.kind) {
            case 3: {
                this.dispatch(new NavigationActionHandler(15));
                break;
            }
            case 4: {
                this.dispatch(new NavigationActionHandler(22));
                break;
            }
            default: {
                super.onRetry(error);
            }
        }
    }

    /**
     * Casts the object from getRequest back to the type its kind built and wraps the tokenApi call
     * in an ObservableMapOperator with a per-kind mapper; kinds 0–2 return null. Kind 3 and the
     * default kind go through CodeMapper.executeCall with ids 6 and 1, while kind 4 uses
     * api.toResult and a NavigationActionHandler.
     */
    @Override
    public final CallResult createSingle(Object request) {
        LoginState loginPresenter = this.presenter;
        switch(this.kind) {
            case 0: {
                break;
            }
            case 1: {
                MfaSetupRequest mfaSetupRequest = (MfaSetupRequest)request;
                break;
            }
            case 2: {
                String text = (String)request;
                break;
            }
            case 3: {
                // Passing a request of another type throws ClassCastException here.
                AccountUpdateUsernameRequest updateUsernameRequest = (AccountUpdateUsernameRequest)request;
                ApiRequestFactory api = (ApiRequestFactory)loginPresenter.api;
                // The ResultHandler receives both the presenter and the submitted request.
                return new ObservableMapOperator(CodeMapper.executeCall(6, api, api.tokenApi.updateUsername(updateUsernameRequest, null, null, null, null, null)), new ResultHandler(27, loginPresenter, updateUsernameRequest), 2);
            }
            case 4: {
                PasswordResetRequest passwordResetRequest = (PasswordResetRequest)request;
                ApiRequestFactory api = (ApiRequestFactory)loginPresenter.api;
                return new ObservableMapOperator(api.toResult(api.tokenApi.resetPassword(passwordResetRequest, null, null, null, null, null)), new NavigationActionHandler(12), 0);
            }
            default: {
                CreateFromTemporaryRequest createFromTemporaryRequest = (CreateFromTemporaryRequest)request;
                ApiRequestFactory api = (ApiRequestFactory)loginPresenter.api;
                return new ObservableMapOperator(CodeMapper.executeCall(1, api, api.tokenApi.createAccountFromTemporary(createFromTemporaryRequest, null, null, null, null, null)), new TaskStep(loginPresenter, 1), 2);
            }
        }

        return null;
    }
}
