package usernamechange;

import ralnero.ClaimFormPresenterView;

/**
 * The change-username form (ChangeUsernameActivity), sent by ActionHandler kind 3.
 */
public interface ChangeUsernameView extends ClaimFormPresenterView {
}
