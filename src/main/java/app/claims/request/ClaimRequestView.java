package app.claims.request;

import app.list.base.ItemCallback;
import app.mvp.LoadContract;

/**
 * The view that shows the results of a {@link ClaimRequestTask}.
 */
public interface ClaimRequestView extends LoadContract, ItemCallback {

	/**
	 * Displays the page with the given index.
	 *
	 * @param pageIndex  the index of the page
	 */
	void showPage(int pageIndex);
}
