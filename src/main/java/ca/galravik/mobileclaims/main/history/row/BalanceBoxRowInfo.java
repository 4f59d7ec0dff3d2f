/*
 * Supplies the claim-history summary row that shows money totals in one of two layouts. The
 * constructor stores the totals and two mode flags. The row's ViewHolder looks up every container,
 * amount text and spacer in bindView, and onBind picks the layout from the HCSA-filter flag and
 * writes the formatted amounts. In HCSA-filter mode the plan-paid figure is derived as total paid
 * minus HCSA-paid; otherwise total submitted and total paid are shown directly. The text of the
 * paid label is chosen separately, by the predetermination flag.
 */
package ca.galravik.mobileclaims.main.history.row;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.Space;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;

import app.ui.helpers.ClaimTypeStyles;

public class BalanceBoxRowInfo extends RowInfo {

    /**
     * When true, the three-part HCSA breakdown is shown instead of the plain submitted and paid
     * pair.
     */
    private final boolean mForHcsaFilter;
    private final float mTotalSubmittedAmount;
    private final float mTotalPaidAmount;
    private final float mTotalPaidByHcsaAmount;
    /**
     * Affects only the label beside the paid total, not which figures are shown.
     */
    private final boolean mIsPredetermination;

    /**
     * Arguments come paid first and then submitted, unlike the field order above, so callers
     * passing two floats must keep this order; values are stored as given, with no rounding or
     * range check.
     */
    public BalanceBoxRowInfo(float totalPaidAmount, float totalSubmittedAmount, float totalPaidByHcsaAmount, boolean forHcsaFilter, boolean isPredetermination) {
        mTotalPaidAmount = totalPaidAmount;
        mTotalSubmittedAmount = totalSubmittedAmount;
        mTotalPaidByHcsaAmount = totalPaidByHcsaAmount;
        mForHcsaFilter = forHcsaFilter;
        mIsPredetermination = isPredetermination;
    }

    @Override
    public ViewHolder createViewHolder(View rowView) {
        return new ViewHolder(rowView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_claim_history_balance_box;
    }

    /**
     * These fields stay null until bindView runs, so onBind depends on bindView having been called
     * for the same row view.
     */
    public static class ViewHolder extends DataViewHolder<BalanceBoxRowInfo> {

        ViewGroup mTotalSubmittedContainer;
        TextView mTotalSubmittedAmountTextView;
        Space mTotalSubmittedContainerPreSpace;

        ViewGroup mTotalPaidContainer;
        TextView mTotalPaidAmountTextView;
        TextView mTotalPaidAmountLabelView;

        ViewGroup mHcsaFilterTotalSubmittedContainer;
        TextView mHcsaFilterTotalSubmittedAmountTextView;

        ViewGroup mHcsaFilterTotalPlanPaidContainer;
        TextView mHcsaFilterTotalPlanPaidAmountTextView;
        Space mHcsaFilterTotalPlanPaidContainerPreSpace;

        ViewGroup mHcsaFilterTotalHcsaPaidContainer;
        TextView mHcsaFilterTotalHcsaPaidAmountTextView;
        Space mHcsaFilterTotalHcsaPaidContainerPreSpace;

        public ViewHolder(View rowView) {
            super(rowView);
        }

        @Override
        public void bindView(View view) {
            mTotalSubmittedAmountTextView = view.findViewById(R.id.total_submitted_amount_text_view);
            mTotalPaidAmountTextView = view.findViewById(R.id.total_paid_amount_text_view);
            mTotalPaidAmountLabelView = view.findViewById(R.id.total_paid_amount_label_view);

            mTotalPaidContainer = view.findViewById(R.id.total_paid_container);
            mTotalSubmittedContainer = view.findViewById(R.id.total_submitted_container);

            mHcsaFilterTotalSubmittedContainer = view.findViewById(R.id.hcsa_filter_total_submitted_container);
            mHcsaFilterTotalSubmittedAmountTextView = view.findViewById(R.id.hcsa_filter_total_submitted_amount_text_view);

            mHcsaFilterTotalPlanPaidContainer = view.findViewById(R.id.hcsa_filter_total_plan_paid_container);
            mHcsaFilterTotalPlanPaidAmountTextView = view.findViewById(R.id.hcsa_filter_total_plan_paid_amount_text_view);

            mHcsaFilterTotalHcsaPaidContainer = view.findViewById(R.id.hcsa_filter_total_hcsa_paid_container);
            mHcsaFilterTotalHcsaPaidAmountTextView = view.findViewById(R.id.hcsa_filter_total_hcsa_paid_amount_text_view);

            mTotalSubmittedContainerPreSpace = view.findViewById(R.id.total_submitted_container_pre_space);
            mHcsaFilterTotalPlanPaidContainerPreSpace = view.findViewById(R.id.hcsa_filter_total_plan_paid_container_pre_space);
            mHcsaFilterTotalHcsaPaidContainerPreSpace = view.findViewById(R.id.hcsa_filter_total_hcsa_paid_container_pre_space);
        }

        /**
         * Containers are shown or hidden in both branches because a recycled holder may last have
         * displayed the other mode.
         */
        @Override
        public void onBind(BalanceBoxRowInfo data, int position) {
            if (data.mForHcsaFilter) {
                mTotalPaidContainer.setVisibility(View.GONE);
                mTotalSubmittedContainer.setVisibility(View.GONE);
                mTotalSubmittedContainerPreSpace.setVisibility(View.GONE);

                mHcsaFilterTotalSubmittedContainer.setVisibility(View.VISIBLE);
                // The submitted total appears in both modes, but each mode writes it to its own
                // text view.
                mHcsaFilterTotalSubmittedAmountTextView.setText(ClaimTypeStyles.formatCurrency(data.mTotalSubmittedAmount));

                mHcsaFilterTotalPlanPaidContainer.setVisibility(View.VISIBLE);
                // Plan-paid is not stored but computed here: for example, paid 150.00 with 40.00
                // of it from HCSA shows 110.00; if the HCSA amount exceeds the total paid, the
                // negative difference is formatted as is.
                mHcsaFilterTotalPlanPaidAmountTextView.setText(ClaimTypeStyles.formatCurrency(data.mTotalPaidAmount - data.mTotalPaidByHcsaAmount));

                mHcsaFilterTotalHcsaPaidContainer.setVisibility(View.VISIBLE);
                mHcsaFilterTotalHcsaPaidAmountTextView.setText(ClaimTypeStyles.formatCurrency(data.mTotalPaidByHcsaAmount));
            } else {

                mTotalPaidContainer.setVisibility(View.VISIBLE);
                mTotalSubmittedContainer.setVisibility(View.VISIBLE);

                mTotalSubmittedAmountTextView.setText(ClaimTypeStyles.formatCurrency(data.mTotalSubmittedAmount));
                mTotalPaidAmountTextView.setText(ClaimTypeStyles.formatCurrency(data.mTotalPaidAmount));

                // In plain mode the HCSA spacers are hidden along with their containers so they
                // leave no gap in the row.
                mHcsaFilterTotalPlanPaidContainerPreSpace.setVisibility(View.GONE);
                mHcsaFilterTotalHcsaPaidContainerPreSpace.setVisibility(View.GONE);


                mHcsaFilterTotalSubmittedContainer.setVisibility(View.GONE);
                mHcsaFilterTotalPlanPaidContainer.setVisibility(View.GONE);
                mHcsaFilterTotalHcsaPaidContainer.setVisibility(View.GONE);
            }


            // The label is set in both modes, even though its container is hidden when the HCSA
            // filter is on.
            if (data.mIsPredetermination) {
                mTotalPaidAmountLabelView.setText(R.string.totaldrawnupon);
            } else {
                mTotalPaidAmountLabelView.setText(R.string.totalpaid);
            }

        }
    }

}
