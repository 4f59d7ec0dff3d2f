/*
 * Base for rows in the history list: it keeps a typed API entry, turns it once into the
 * ClaimCardInfo a claim card shows, and supplies the layout and view holder. Subclasses pick the
 * entry type, convert it and expose its ids, status and totals. The view holder picks the card's
 * mode from the row's concrete class and the HCSA flag, and shows or hides the divider.
 */
package ca.galravik.mobileclaims.main.history.row.data;

import android.view.View;

import androidx.annotation.NonNull;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;
import ca.galravik.mobileclaims.common.components.claimcard.ClaimCardView;
import ca.galravik.mobileclaims.main.history.row.RowInfo;

import app.benefits3.BenefitType;

import claimcard.ClaimCardInfo;

import okio.w_2;

public abstract class HistoryRowInfo<D> extends RowInfo {

    @NonNull
    private final D mData;

    @NonNull
    private final ClaimCardInfo mClaimCardViewInfo;

    @NonNull
    private final String mClaimantDisplayName;

    /**
     * Defaults to true, so every row shows its divider until setShowBottomDivider(false) is
     * called.
     */
    private boolean mShowBottomDivider = true;

    /**
     * convert is called here, before any subclass field initializers run, so an override that
     * reads its own fields would see default values.
     */
    public HistoryRowInfo(@NonNull D data, @NonNull String claimantDisplayName) {
        w_2.o(data);
        w_2.o(claimantDisplayName);
        mData = data;
        mClaimCardViewInfo = convert(mData);
        mClaimantDisplayName = claimantDisplayName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_holder_claim_card;
    }

    @Override
    public DataViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    public abstract ClaimCardInfo convert(D data);

    public static class ViewHolder extends DataViewHolder<HistoryRowInfo> {

        private final ClaimCardView mClaimCardView;
        View mDividerView;

        /**
         * The root view of view_holder_claim_card must be a ClaimCardView, or this cast throws
         * ClassCastException.
         */
        public ViewHolder(View v) {
            super(v);
            mClaimCardView = (ClaimCardView) v;
        }

        @Override
        public void bindView(View v) {
            mDividerView = v.findViewById(R.id.view_divider);
        }

        @Override
        public void onBind(HistoryRowInfo data, int position) {
            if (data instanceof ClaimHistoryRowInfo && ((ClaimHistoryRowInfo) data).getForHcsaFilter()) {
                mClaimCardView.bind(getClaimCardViewInfo(data), true, false);
            } else if (data instanceof PredeterminationHistoryRowInfo) {
                mClaimCardView.bind(getClaimCardViewInfo(data), false, true);
            } else {
                mClaimCardView.bind(getClaimCardViewInfo(data), false, false);
            }
            mDividerView.setVisibility(isShowBottomDivider(data) ? View.VISIBLE : View.GONE);
        }
    }

    public abstract BenefitType getClaimType();

    public abstract int getItemId();

    public abstract int getStatus();

    public abstract String getClaimantId();

    public abstract float getPayableTotal();

    public abstract float getSubmittedTotal();

    public String getClaimantDisplayName() {
        return mClaimantDisplayName;
    }

    @NonNull
    public D getData() {
        return mData;
    }

    public static ClaimCardInfo getClaimCardViewInfo(HistoryRowInfo info) {
        return info.mClaimCardViewInfo;
    }

    public void setShowBottomDivider(boolean showBottomDivider) {
        mShowBottomDivider = showBottomDivider;
    }

    public static boolean isShowBottomDivider(HistoryRowInfo info) {
        return info.mShowBottomDivider;
    }
}
