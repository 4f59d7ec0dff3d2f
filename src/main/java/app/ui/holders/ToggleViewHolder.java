package app.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.SelectableViewHolder;

/**
 * A {@link SelectableViewHolder} that indicates the selection state as an image.
 */
public final class ToggleViewHolder extends SelectableViewHolder {

	/** The text label indicating the status. */
	public TextView labelView;

	/** The image indicating the status.  */
	public ImageView iconView;

	@Override
	public final void onSelectionToggled() {
		// Drawable resource ids of the selected and unselected states.
		int iconID = selected ? 2131230914 : 2131230920;
		iconView.setImageResource(iconID);
	}

	@Override
	public final void setSelected(boolean selected) {
		// Stores the flag and then redraws the icon straight away so the image never lags behind
		// the state.
		this.selected = selected;

		int iconID = selected ? 2131230914 : 2131230920;
		iconView.setImageResource(iconID);
	}

	/**
	 * Initializes a new instance of the holder with the given {@link View}, which is used to
	 * display item data.
	 *
	 * @param itemView the view used to display the item data
	 */
	public ToggleViewHolder(View itemView) {
		super(itemView);
	}
}
