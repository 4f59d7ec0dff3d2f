package app.ui.holders;

import android.view.View;
import android.widget.Button;

import ca.galravik.mobileclaims.R;

/**
 * A view holder that populates a single action button within the scope of a RecyclerView
 * item.
 */
public final class ButtonViewHolder extends BaseViewHolder2 {

	/** The event-clickable button displayed within the item. */
	public final Button button;

	/**
	 * Initializes a new instance of the holder used to display the button within a tile item.
	 *
	 * @param itemView the root view of the item
	 */
	public ButtonViewHolder(View itemView) {
		super(itemView);
		// Null if the layout has no view with this id, and it is used without a check.
		button = itemView.findViewById(R.id.button);
	}
}
