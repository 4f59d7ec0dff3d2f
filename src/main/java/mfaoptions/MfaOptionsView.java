package mfaoptions;

import ralnero.ClaimFormPresenterView;

/**
 * The MFA method picker (MfaMultiFactorAuthenticationActivity) as its presenter sees it.
 */
public interface MfaOptionsView extends ClaimFormPresenterView {
}
