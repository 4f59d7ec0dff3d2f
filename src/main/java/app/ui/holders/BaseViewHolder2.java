package app.ui.holders;

import android.view.View;

import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;

/**
 * The base view holder of the list items in this package.
 */
public abstract class BaseViewHolder2 extends BaseViewHolder {

	/**
	 * Initializes a new view holder.
	 *
	 * @param itemView the root {@link View} used to display item data
	 */
	public BaseViewHolder2(View itemView) {
		// Binds no child views; each subclass looks up its own.
		super(itemView);
	}
}
