/*
 * Faves screen view contract; it adds nothing beyond LoadContract.
 */
package ca.galravik.mobileclaims.main.dashboard.myfaves.view;

import app.mvp.LoadContract;

public interface MyFavesView extends LoadContract {
}
