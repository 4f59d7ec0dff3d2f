package app.ui.holders;

import android.view.View;
import android.widget.TextView;

/**
 * A {@link BaseViewHolder2} that displays text.
 */
public final class TextViewHolder extends BaseViewHolder2 {

	/** The text of a tile item. */
	public TextView textView;

	/**
	 * Initializes a new text view holder.
	 *
	 * @param itemView the root view of the item
	 */
	public TextViewHolder(View itemView) {
		// textView is never assigned here and stays null until set from outside.
		super(itemView);
	}
}
