/*
 * Marker interface for multi-factor steps that adds no members to ClaimFormPresenterView.
 */
package app.mfa;

import ralnero.ClaimFormPresenterView;

public interface MfaStepView extends ClaimFormPresenterView {

}
