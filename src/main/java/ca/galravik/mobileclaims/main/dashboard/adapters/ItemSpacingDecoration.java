/*
 * Sets card spacing for two lists, chosen by mode: mode 0 casts the adapter to BelsaNixAdapter,
 * any other mode to ProviderCardsListAdapter. Inner gaps come from the adapter's padding or a card
 * margin, while the first and last positions take linearMargin on their outer side.
 */
package ca.galravik.mobileclaims.main.dashboard.adapters;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.R;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
	public final int mode;
	public ItemSpacingDecoration(int mode) {
		this.mode = mode;	// 0 = benefit cards, otherwise provider cards
	}

	@Override public void getItemOffsets(Rect r, View v, RecyclerView p, RecyclerView.State s) {
		int pos = -1;
		switch (mode) {
			case 0-> {
				var adapter = (BelsaNixAdapter) p.getAdapter();
				var holder = p.getChildViewHolder(v);
				if (holder != null) pos = holder.getAbsoluteAdapterPosition();
				int n = adapter.items.size();
				// Starts from a copy of itemPadding on all four sides; then only the edge cards
				// change left or right.
				r.set(adapter.itemPadding);
				Context ctx = adapter.context;
				if (pos == 0) {
					r.left = ctx.getResources().getDimensionPixelSize(R.dimen.linearMargin);
				}
				// --n turns the count into the last index; pos stays -1 when no holder is found,
				// which matches here only if the list is empty.
				if (pos == --n) {
					r.right = ctx.getResources().getDimensionPixelSize(R.dimen.linearMargin);
				}
			}
			default -> {
				var adapter = (ProviderCardsListAdapter) p.getAdapter();
				var holder = p.getChildViewHolder(v);
				if (holder != null) pos = holder.getAbsoluteAdapterPosition();
				int n = adapter.getItemCount();
				Context ctx = v.getContext();
				int margin = ctx.getResources().getDimensionPixelSize(R.dimen.provider_card_margin);
				int margin2 = ctx.getResources().getDimensionPixelSize(R.dimen.linearMargin);
				// Vertical gap is twice the side margin; e.g. a 4px provider_card_margin gives 8px
				// above and below and 4px at each side.
				r.bottom = r.top = margin * 2;
				r.left = margin;
				r.right = margin;
				if (pos == 0) {
					r.left = margin2;
				}
				if (pos == --n) {
					r.right = margin2;
				}
			}
		}
	}
}
