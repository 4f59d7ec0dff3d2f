/*
 * Binds the submitted-only balance row: bindView finds its one amount text view, and onBind writes
 * the row's submitted amount into it as currency.
 */
package ca.galravik.mobileclaims.main.history.row;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;

import app.ui.helpers.ClaimTypeStyles;

class SubmittedBalanceBoxRowInfo$ViewHolder extends DataViewHolder<SubmittedBalanceBoxRowInfo> {

    TextView mTotalSubmittedAmountTextView;

    public SubmittedBalanceBoxRowInfo$ViewHolder(View rowView) {
        super(rowView);
    }

    @Override
    public void bindView(View view) {
        mTotalSubmittedAmountTextView = (TextView) view.findViewById(R.id.total_submitted_amount_text_view);
    }

    @Override
    public void onBind(SubmittedBalanceBoxRowInfo data, int position) {
        // Only the submitted figure is shown; this row type carries no paid or HCSA totals.
        mTotalSubmittedAmountTextView.setText(ClaimTypeStyles.formatCurrency(data.submittedAmount));
    }
}
