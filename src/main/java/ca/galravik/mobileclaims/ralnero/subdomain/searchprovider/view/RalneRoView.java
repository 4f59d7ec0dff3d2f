/*
 * Marker MVP view contract, implemented by the prescreen activity, adding nothing to MvpView.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view;

import app.base.MvpView;

public interface RalneRoView extends MvpView {


}
