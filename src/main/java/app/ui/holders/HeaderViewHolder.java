package app.ui.holders;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

/**
 * A {@link BaseViewHolder2} for a header item.
 */
public final class HeaderViewHolder extends BaseViewHolder2 {

	/**
	 * Initializes a new header view holder.
	 *
	 * @param itemView the root view of the item
	 */
	public HeaderViewHolder(View itemView) {
		super(itemView);
		// The header view is looked up but not kept, so callers cannot reach it through this
		// holder.
		TextView headerView = itemView.findViewById(R.id.header);
	}
}
