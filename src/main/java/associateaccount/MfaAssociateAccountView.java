package associateaccount;

import ralnero.ClaimFormPresenterView;

/**
 * The authenticator-app pairing screen (MfaAssociateAccountActivity) as its presenter
 * (actions.ActionHandler kind 0) sees it.
 */
public interface MfaAssociateAccountView extends ClaimFormPresenterView {
}
