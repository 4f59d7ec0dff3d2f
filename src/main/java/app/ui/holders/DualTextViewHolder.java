package app.ui.holders;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

/**
 * A {@link BaseViewHolder2} that holds a primary and a secondary text.
 */
public final class DualTextViewHolder extends BaseViewHolder2 {

	/** The primary text. */
	public final TextView primaryText;

	/** The secondary text. */
	public final TextView secondaryText;

	/**
	 * Initializes a new dual text view holder, which provides the ability to display title and
	 * subtitle text.
	 *
	 * @param itemView the root view of the item
	 */
	public DualTextViewHolder(View itemView) {
		super(itemView);
		primaryText = itemView.findViewById(R.id.primary_text);
		secondaryText = itemView.findViewById(R.id.secondary_text);
	}

	/**
	 * Arguments are secondary first, then primary; swapping them swaps the texts.
	 */
	public void setNormal(CharSequence secondaryText, String primaryText) {
		TextView titleView = this.primaryText;
		titleView.setTypeface(null, Typeface.NORMAL);
		// The title and subtitle get different colours here, while setBold gives both the same
		// colour.
		titleView.setTextColor(titleView.getResources().getColor(2131099803));

		TextView subtitleView = this.secondaryText;
		subtitleView.setTypeface(null, Typeface.NORMAL);
		// The colour is looked up through the title view's resources even though it is for the
		// subtitle.
		subtitleView.setTextColor(titleView.getResources().getColor(2131100326));

		titleView.setText(primaryText);
		subtitleView.setText(secondaryText);
	}

	/**
	 * Same argument order as setNormal; call one of the two on every bind so a reused holder drops
	 * the previous style.
	 */
	public void setBold(CharSequence secondaryText, String primaryText) {
		TextView titleView = this.primaryText;
		titleView.setTypeface(null, Typeface.BOLD);
		titleView.setTextColor(titleView.getResources().getColor(2131099680));

		TextView subtitleView = this.secondaryText;
		subtitleView.setTypeface(null, Typeface.BOLD);
		subtitleView.setTextColor(titleView.getResources().getColor(2131099680));

		titleView.setText(primaryText);
		subtitleView.setText(secondaryText);
	}
}
