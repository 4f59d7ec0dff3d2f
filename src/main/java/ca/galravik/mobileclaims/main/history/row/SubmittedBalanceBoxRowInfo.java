/*
 * Row data holding a single submitted total, drawn with the submitted-balance layout by the holder
 * it creates.
 */
package ca.galravik.mobileclaims.main.history.row;

import android.view.View;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;

public final class SubmittedBalanceBoxRowInfo extends RowInfo {

    public final float submittedAmount;

    /**
     * The amount is stored unchanged; it is formatted only when the holder binds it.
     */
    public SubmittedBalanceBoxRowInfo(float submittedAmount) {
        this.submittedAmount = submittedAmount;
    }

    @Override
    public final DataViewHolder createViewHolder(View rowView) {
        return new SubmittedBalanceBoxRowInfo$ViewHolder(rowView);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_claim_submitted_balance_box;
    }


}
