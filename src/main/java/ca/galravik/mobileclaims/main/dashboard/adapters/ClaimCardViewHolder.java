/*
 * Bare RecyclerView holder for a ClaimCardView; ClaimCardsAdapter reaches the card through
 * itemView.
 */
package ca.galravik.mobileclaims.main.dashboard.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ClaimCardViewHolder extends RecyclerView.ViewHolder {
	public ClaimCardViewHolder(View v) {
		super(v);
	}
}
