/*
 * Holder that looks up the TitleDetailsStaticView with id benefitCardInfo once in its constructor
 * and keeps it in a final field for binding.
 */
package ca.galravik.mobileclaims.main.dashboard.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.TitleDetailsStaticView;

public final class TitleDetailsViewHolder extends RecyclerView.ViewHolder {
	public final TitleDetailsStaticView detailsView;

	public TitleDetailsViewHolder(View v) {
		super(v);
		detailsView = v.findViewById(R.id.benefitCardInfo);
	}
}
