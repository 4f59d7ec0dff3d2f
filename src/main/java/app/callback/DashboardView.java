/*
 * Dashboard view contract adding nothing beyond LoadContract.
 */
package app.callback;

import app.mvp.LoadContract;

public interface DashboardView extends LoadContract {
}
