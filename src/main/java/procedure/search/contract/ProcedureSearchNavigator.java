/*
 * Adds no members of its own; it only extends ClaimFormPresenterView under another name.
 */
package procedure.search.contract;

import ralnero.ClaimFormPresenterView;

public interface  ProcedureSearchNavigator extends ClaimFormPresenterView {

}
