/*
 * Declares no members of its own and only extends LoadContract.
 */
package ca.galravik.mobileclaims.ralnero.view;

import app.mvp.LoadContract;

public interface SubmissionView extends LoadContract {
}
