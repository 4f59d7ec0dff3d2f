package mfaflow;

import app.auth.LoginState;

import ralnero.BasePresenter;
import ralnero.ClaimFormView;

/**
 * Presenter of the MFA screens that only offer a choice and load nothing themselves: the method
 * picker (mode 1) and the push-notification set-up screen (mode 2). Their buttons and rows start
 * the next step straight from the screen; the presenter holds the sign-in state for it.
 */
public final class MfaFlowPresenter extends BasePresenter {

    public final LoginState loginState;
    public final int mode;

    public MfaFlowPresenter(LoginState loginState, int mode) {
        this.loginState = loginState;
        this.mode = mode;
    }

    @Override
    public void bindView(ClaimFormView view) {
        // Both screens fill their own views from the MFA context they were started with.
    }
}
