/*
 * Displays one weekly indemnity row: bindView looks up the row's text views, and onBind fills in
 * the amount and the pay period.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;

import util.StringUtils;

class WeeklyIndemnityRowInfo$ViewHolder extends DataViewHolder<WeeklyIndemnityRow> {
    TextView mTitleTextView;
    TextView mAmountTextView;
    TextView mPeriodTextView;

    public WeeklyIndemnityRowInfo$ViewHolder(View newView) {
        super(newView);
    }

    @Override public void bindView(View itemView) {
        mTitleTextView = (TextView) itemView.findViewById(2131297659);
        mAmountTextView = (TextView) itemView.findViewById(2131297654);
        mPeriodTextView = (TextView) itemView.findViewById(2131297657);
    }

    @Override public void onBind(WeeklyIndemnityRow data, int position) {
        String tmp = itemView.getContext().getString(2131755248);
        // The localized template uses named {from_date} and {to_date} markers; turning both into
        // %s lets String.format fill them by position, so the from marker must come before the to
        // marker in the template.
        tmp = tmp.replace("{from_date}", "%s");
        tmp = tmp.replace("{to_date}", "%s");

        String fromDay = StringUtils.formatDate(data.indemnity.getPayPeriodStartDate(), "MMM dd, yyyy");
        String toDay = StringUtils.formatDate(data.indemnity.getPayPeriodEndDate(), "MMM dd, yyyy");

        // The payable amount is narrowed to float before currency formatting, and a null amount
        // would throw here.
        mAmountTextView.setText(StringUtils.formatCurrency(data.indemnity.getPayableAmount().floatValue()));
        mPeriodTextView.setText(String.format(tmp, fromDay, toDay));

    }
}
