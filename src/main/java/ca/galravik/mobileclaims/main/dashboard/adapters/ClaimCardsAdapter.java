/*
 * Lists the claims of a ClaimList as ClaimCardView cards built in code, with compact copied onto
 * each new card. Binding wraps each claim in a ClaimCardInfo and hands it to the card, and taps
 * report the position through itemClickListener.
 */
package ca.galravik.mobileclaims.main.dashboard.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.common.components.claimcard.ClaimCardView;

import claimcard.ClaimCardInfo;

import com.dalrirex.health.api.swagger.models.ClaimList;

public final class ClaimCardsAdapter extends RecyclerView.Adapter {
	public boolean compact;
	public ClaimList claims;
	public OnItemClickListener itemClickListener;

	@Override public int getItemCount() {
		return claims.size();
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		var holder = (ClaimCardViewHolder) viewHolder;
		ClaimCardInfo claim = new ClaimCardInfo(claims.get(position));
		var view = (ClaimCardView) holder.itemView;
		view.bind(claim,false,false);
		if (itemClickListener != null) {
			// Attached only when itemClickListener is set at bind time, and the position is fixed
			// then; ItemClickListener also copies the listener when it is built.
			holder.itemView.setOnClickListener(new ItemClickListener(this, position));
		}
	}

	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		var view = new ClaimCardView(parent.getContext(), null);
		view.compact = compact;
		return new ClaimCardViewHolder(view);
	}
}
