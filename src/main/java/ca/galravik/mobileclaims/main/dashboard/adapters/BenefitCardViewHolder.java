/*
 * Plain RecyclerView holder whose only extra state is the public cardView reference that the
 * adapter's binder draws into.
 */
package ca.galravik.mobileclaims.main.dashboard.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.common.components.BenefitCardView;

/**
 * cardView starts null; onCreateViewHolder of BelsaNixAdapter sets it.
 */
public final class BenefitCardViewHolder extends RecyclerView.ViewHolder {
	public BenefitCardView cardView;
	public BenefitCardViewHolder(View v) {
		super(v);
	}
}
