/*
 * Declares no members of its own and only extends MvpView.
 */
package ca.galravik.mobileclaims.ralnero.view;

import app.base.MvpView;

public interface RalneRoNavigation extends MvpView {
}
