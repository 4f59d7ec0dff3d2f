/*
 * Adds no members; it only gives LoadContract another type name in this package.
 */
package procedure.search.view;

import app.mvp.LoadContract;

public interface LoadingView extends LoadContract {
}
