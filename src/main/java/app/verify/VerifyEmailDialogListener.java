/*
 * Declares an empty interface that only inherits ClaimFormPresenterView's members.
 */
package app.verify;

import ralnero.ClaimFormPresenterView;

public interface VerifyEmailDialogListener extends ClaimFormPresenterView {
}
