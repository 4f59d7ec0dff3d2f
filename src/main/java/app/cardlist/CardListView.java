/*
 * Card list view contract; it adds nothing to LoadContract.
 */
package app.cardlist;

import app.mvp.LoadContract;

public interface CardListView extends LoadContract {

}
