package passwordchange;

import ralnero.ClaimFormPresenterView;

/**
 * The change-password form (ChangePasswordActivity).
 */
public interface ChangePasswordView extends ClaimFormPresenterView {
}
