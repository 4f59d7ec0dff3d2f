/*
 * Marker interface that adds nothing to ClaimFormPresenterView.
 */
package presenter;

import ralnero.ClaimFormPresenterView;

public interface PresenterContract extends ClaimFormPresenterView {
}
