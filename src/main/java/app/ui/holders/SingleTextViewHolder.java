package app.ui.holders;

import android.view.View;
import android.widget.TextView;

/**
 * A {@link BaseViewHolder2} that displays Text.
 */
public final class SingleTextViewHolder extends BaseViewHolder2 {

	/** The text view of a tile item. */
	public TextView textView;

	/**
	 * Initializes a new text view holder.
	 *
	 * @param itemView the root view of the item
	 */
	public SingleTextViewHolder(View itemView) {
		// textView is not looked up here; it stays null until assigned.
		super(itemView);
	}
}
