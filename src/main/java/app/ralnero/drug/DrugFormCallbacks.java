/*
 * Marker interface that adds nothing to LoadContract.
 */
package app.ralnero.drug;

import app.mvp.LoadContract;

public interface DrugFormCallbacks extends LoadContract {
}
