/*
 * Marker view contract for RalneRoHost, adding nothing beyond MvpView.
 */
package app.claim.summary;

import app.base.MvpView;

public interface RalneRoView extends MvpView {

}
