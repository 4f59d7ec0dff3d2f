/*
 * Click handler that forwards a fixed adapter position to the OnItemClickListener it copied from a
 * ClaimCardsAdapter when it was built.
 */
package ca.galravik.mobileclaims.main.dashboard.adapters;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
	public final OnItemClickListener listener;
	public final int position;

	public ItemClickListener(ClaimCardsAdapter a, int position) {
		this.position = position;
		this.listener = a.itemClickListener;
	}

	@Override public void onClick(View v) {
		OnItemClickListener l = listener;
		// Guards against a listener that was null when copied.
		if (l != null) l.onItemClick(position);
	}
}
