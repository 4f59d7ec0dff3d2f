/*
 * Marker view contract for the benefit screen; it adds nothing to MvpView.
 */
package app.ui.mybenefit;

import app.base.MvpView;

public interface MyBenefitMvpView extends MvpView {
}
