/*
 * Bare RecyclerView holder wrapping a view, with no extra fields or lookups.
 */
package ca.galravik.mobileclaims.main.dashboard.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ClaimStatusRowViewHolder extends RecyclerView.ViewHolder {
	public ClaimStatusRowViewHolder(View view) {
		super(view);
	}
}
