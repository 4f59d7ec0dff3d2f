/*
 * Marker view contract for a claim step; it declares nothing beyond LoadContract.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view;

import app.mvp.LoadContract;

public interface ClaimStepFragment extends LoadContract {
}
