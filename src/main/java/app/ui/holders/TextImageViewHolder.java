package app.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

/**
 * A {@link BaseViewHolder2} that displays text and can handle an image.
 */
public final class TextImageViewHolder extends BaseViewHolder2 {

	/** The text of a tile item. */
	public final TextView titleView;

	/**
	 * The icon whose drawable shows the state passed to bind.
	 */
	public final ImageView iconView;

	/**
	 * Initializes a new a text image view holder, which provides the ability to display images.
	 *
	 * @param itemView the root view of the item
	 */
	public TextImageViewHolder(View itemView) {
		super(itemView);
		titleView = itemView.findViewById(R.id.title);
		iconView = itemView.findViewById(R.id.icon);
		// The icon is forced visible whatever the layout sets.
		iconView.setVisibility(View.VISIBLE);
	}

	public void bind(String title, Boolean bool, View.OnClickListener onClickListener) {
		TextView textView = titleView;
		textView.setText(title);

		// Drawable resource ids of the two icon states.
		int iconID = bool ? 2131230920 : 2131230914;
		iconView.setImageResource(iconID);

		// The listener goes on the title only, so tapping the icon does nothing.
		textView.setOnClickListener(onClickListener);
	}
}
