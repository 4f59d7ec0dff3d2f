/*
 * Binds each claim form to a row of the multi-form list. Each row shows an icon styled by claim
 * type, the total amount, the service date and the procedure text. The view holder looks up its
 * four views once in bindView, and onBindViewHolder fills them for each position.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.detail.form.multi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.s0_2;

import app.benefits3.BenefitType;
import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;
import claimform.ClaimFormItem;
import app.ui.helpers.ClaimTypeStyles;
import util.StringUtils;

public class MultiFormAdapter extends BaseRecyclerViewAdapter<ClaimFormItem, MultiFormAdapter.MultiFormViewHolder> {

    @Override
    public int getLayoutId(final int viewType) {
        return R.layout.item_claim_form;
    }

    @Override
    public void onBindViewHolder(final ClaimFormItem item, final MultiFormViewHolder holder, final int position) {
        BenefitType type = item.info.getClaimType();
        // The style depends on both the claim type and the row's context, so it is rebuilt on
        // every bind.
        s0_2 style = ClaimTypeStyles.buildItemStyle(holder.itemView.getContext(), type);

        holder.mIconImageView.setBackgroundResource(style.a);
        holder.mServiceAmountTextView.setText(ClaimTypeStyles.formatCurrency(item.info.getTotalAmount()));
        // The pattern MMM dd, yyyy gives an abbreviated month, a two-digit day and a four-digit
        // year.
        holder.mServiceDateTextView.setText(StringUtils.formatDate(item.info.getServiceDate(), "MMM dd, yyyy"));
        holder.mServiceProcedureTextView.setText(item.info.getProcedureInfo().description);

        // This must follow the description set above, because for wellness claims the fixed
        // subtitle overwrites the procedure description.
        if (item.info.getClaimType() == BenefitType.WELLNESS)
            holder.mServiceProcedureTextView.setText(R.string.addservice_subtitle_wellness);
    }

    public static class MultiFormViewHolder extends BaseViewHolder {

        ImageView mIconImageView;

        TextView mServiceProcedureTextView;

        TextView mServiceDateTextView;

        TextView mServiceAmountTextView;

        public MultiFormViewHolder(final View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(View itemView) {
            mIconImageView = itemView.findViewById(R.id.imageview);
            mServiceProcedureTextView = itemView.findViewById(R.id.item_claim_form_procedure_textview);
            mServiceDateTextView = itemView.findViewById(R.id.item_claim_form_date_textview);
            mServiceAmountTextView = itemView.findViewById(R.id.item_claim_form_amount_textview);
        }
    }
}
