/*
 * Shows recent providers as cards, each with a tinted icon and the provider name. On bind, the
 * item's benefit type is turned into a BenefitType and passed with the card's context to
 * ClaimTypeStyles.buildItemStyle. One int of the resulting style tints the icon background and
 * another sets the icon resource. ItemSpacingDecoration uses this adapter's item count to place
 * edge margins.
 */
package ca.galravik.mobileclaims.main.dashboard.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.s0_2;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;

import app.benefits3.BenefitType;
import compat.AppConfigHolder;
import androidx.core.content.ContextCompat;
import app.ui.helpers.ClaimTypeStyles;

import com.dalrirex.health.api.swagger.models.RecentProviderItem;

import java.util.List;

public class ProviderCardsListAdapter extends BaseRecyclerViewAdapter<RecentProviderItem, ProviderCardsListAdapter.ProviderCardViewHolder> {
	public ProviderCardsListAdapter(List<RecentProviderItem> list) {
		super(list);
	}

	@Override public int getLayoutId(int viewType) {
		return R.layout.provider_card_view;
	}

	@Override
	public void onBindViewHolder(RecentProviderItem item, ProviderCardViewHolder holder, int position) {
		Context context = holder.itemView.getContext();
		Object instance = AppConfigHolder.instance;
		// Background is set on every bind, so a recycled card always starts from the default card
		// background.
		holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.provider_default_card_background));
		BenefitType type = BenefitType.fromValue(item.getBenefitType());
		Context itemContext = holder.itemView.getContext();
		s0_2 style = ClaimTypeStyles.buildItemStyle(itemContext, type);
		int iconBackground = style.b;
		// SRC_IN keeps the shape of the image view's background and paints it wholly in the
		// style's colour; the filter is set on that drawable object itself.
		holder.mImage.getBackground().setColorFilter(iconBackground, PorterDuff.Mode.SRC_IN);
		int iconId = style.d;
		holder.mImage.setImageResource(iconId);
		// getProvider() must return non-null here, or this line throws.
		String nameText = item.getProvider().getProviderName();
		holder.mName.setText(nameText);
	}

	public static class ProviderCardViewHolder extends BaseViewHolder {
		ImageView mImage;
		TextView mName;

		public ProviderCardViewHolder(View itemView) {
			super(itemView);
		}

		@Override
		public void bindView(View itemView) {
			// View ids are resolved once per holder here, not on each bind.
			mImage = (ImageView) itemView.findViewById(R.id.providerCardImageView);
			mName = (TextView) itemView.findViewById(R.id.providerCardtextView);
		}
	}
}
