/*
 * MVP view contract for RalneRoResultActivity. It adds no members to MvpView.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.review.subdomain.view;

import app.base.MvpView;

public interface RalneRoResultView extends MvpView {

}
