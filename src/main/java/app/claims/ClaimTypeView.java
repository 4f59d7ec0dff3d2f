/*
 * Declares the claim type view, adding nothing to MvpView.
 */
package app.claims;

import app.base.MvpView;

public interface ClaimTypeView extends MvpView {
}
