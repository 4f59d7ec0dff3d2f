/*
 * Screen contract for adding another claim, adding nothing beyond MvpView.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.detail.subdomain.addservice.view;

import app.base.MvpView;

public interface AddAnotherClaimView extends MvpView {

}
