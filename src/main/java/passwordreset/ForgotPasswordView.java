package passwordreset;

import ralnero.ClaimFormPresenterView;

/**
 * The forgot-password form (ForgotPasswordActivity), sent by ActionHandler kind 4.
 */
public interface ForgotPasswordView extends ClaimFormPresenterView {
}
