package app.ui.holders;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

/**
 * A {@link BaseViewHolder2} that displays colored text.
 */
public final class ColoredTextViewHolder extends BaseViewHolder2 {

	/** The text of a tile item. */
	public final TextView textView;

	/**
	 * Initializes a new text view holder.
	 *
	 * @param itemView the root view of the item
	 */
	public ColoredTextViewHolder(View itemView) {
		super(itemView);
		textView = itemView.findViewById(R.id.text_view);
		// The colour is set once here, so later binds keep it unless something else changes it.
		textView.setTextColor(itemView.getContext().getColor(2131099676));
	}
}
