package app.ui.holders;

import android.view.View;

/**
 * A {@link BaseViewHolder2} for a section header; it binds nothing itself.
 */
public final class SectionHeaderViewHolder extends BaseViewHolder2 {

	public SectionHeaderViewHolder(View itemView) {
		super(itemView);
	}
}
