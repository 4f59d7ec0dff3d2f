package app.ui.holders;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

/**
 * A {@link BaseViewHolder2} that displays clickable text.
 */
public final class ClickableTextViewHolder extends BaseViewHolder2 {

	/** The text of a tile item. */
	public final TextView textView;

	/**
	 * Initializes a new text view holder.
	 *
	 * @param itemView the root view of the item
	 */
	public ClickableTextViewHolder(View itemView) {
		super(itemView);
		// Null if the layout has no text_view id.
		textView = itemView.findViewById(R.id.text_view);
	}

	public void bind(String value, View.OnClickListener onClickListener) {
		TextView textView = this.textView;
		textView.setText(value);
		// Sets the listener again on every bind so a reused holder does not keep an old one.
		textView.setOnClickListener(onClickListener);
	}
}
