/*
 * Marker view contract for list screens, adding nothing to LoadContract.
 */
package app.listing;

import app.mvp.LoadContract;

public interface RecyclerListContract extends LoadContract {
}
