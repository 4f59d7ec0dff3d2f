package app.ui.holders;

import android.view.View;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.AlertMessageView;

/**
 * A {@link BaseViewHolder2} that displays error or informational messages.
 */
public final class AlertViewHolder extends BaseViewHolder2 {

	/** The alert area used to display messages. */
	public final AlertMessageView alertView;

	/**
	 * Initializes a new alert view holder.
	 *
	 * @param itemView the root view of the item
	 */
	public AlertViewHolder(View itemView) {
		super(itemView);
		// Null if the layout has no alert_view id.
		alertView = itemView.findViewById(R.id.alert_view);
	}
}
