/*
 * Status details view contract that adds nothing to LoadContract.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import app.mvp.LoadContract;

public interface StatusDetailsView extends LoadContract
{ }
