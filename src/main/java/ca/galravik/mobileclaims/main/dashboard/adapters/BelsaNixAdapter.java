/*
 * Shows favourite benefits as fixed-width cards in a RecyclerView, one card per entry in items.
 * onCreateViewHolder inflates the card layout, forces its width to cardWidth and stores the inner
 * card view on the holder. onBindViewHolder styles that card and fills its title, date range,
 * maximum and remaining amounts from the FavouriteBenefit at that position. ItemSpacingDecoration
 * reads items, itemPadding and context from this adapter, so those fields must be set before
 * layout.
 */
package ca.galravik.mobileclaims.main.dashboard.adapters;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.R;

import app.benefits3.CodeMapper;
import app.benefits3.FavouriteBenefit;
import app.dashboard.ClickDispatcher;
import inputfield.DatePickerListener;

import java.util.List;

public final class BelsaNixAdapter extends RecyclerView.Adapter {
	public Context context;
	public Rect itemPadding;
	public int cardWidth;
	public boolean highlightFirst;
	public DatePickerListener detailListener;
	/**
	 * Must hold FavouriteBenefit elements; getItemCount and the spacing decoration both use its
	 * size.
	 */
	public List items;

	@Override public int getItemCount() {
		return items.size();
	}
	@Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		var holder = (BenefitCardViewHolder) viewHolder;
		var benefit = (FavouriteBenefit) items.get(position);
		holder.cardView.applyCardStyle(benefit.benefitKind, benefit.benefitType(),
									   benefit.combinedBenefit(), benefit.maximumAmountType());
		String name = benefit.displayName();
		holder.cardView.setCardTitle(name);
		holder.cardView.setCardDateRange(benefit);
		var total = benefit.maximumAmount();
		holder.cardView.setAmountTotal(total);
		var balance = benefit.remainingBalance();
		holder.cardView.setAmountLeft(balance);
		// Progress animation runs on every card except the first when highlightFirst is false;
		// e.g. with highlightFirst false, position 0 skips it and position 1 animates.
		if (position > 0 || highlightFirst) {
			holder.cardView.animateProgress(0);
		}
		RecyclerView.ViewHolder clickHolder = holder;
		holder.itemView.setOnClickListener(new ClickDispatcher(3, this, clickHolder));
	}
	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		var container = CodeMapper.inflate(parent, R.layout.dashboard_benefit_card, parent, false);
		ViewGroup.LayoutParams params = container.getLayoutParams();
		// cardWidth is written into the inflated layout params before the holder is made, so every
		// card gets the same width.
		params.width = cardWidth;
		container.setLayoutParams(params);
		var holder = new BenefitCardViewHolder(container);
		holder.cardView = container.findViewById(R.id.benefitCardView);
		return holder;
	}
}
