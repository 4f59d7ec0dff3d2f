/*
 * Contract between the weekly indemnity screen and its presenter, adding nothing to LoadContract.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity;

import app.mvp.LoadContract;

public interface WeeklyIndemnityView extends LoadContract {
}
