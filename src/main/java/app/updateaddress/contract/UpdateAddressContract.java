/*
 * Marker contract for the update-address screen, adding nothing to LoadContract.
 */
package app.updateaddress.contract;

import app.mvp.LoadContract;

public interface UpdateAddressContract extends LoadContract {
}
