/*
 * Binds BenefitProcedure items into procedure detail rows that show the procedure name and its
 * remaining balance, using ProcedureDetailViewHolder's cached text views.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.detail.form.health.adapter;

import util.StringUtils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;

import com.dalrirex.health.api.swagger.models.BenefitProcedure;

public class ProcedureDetailAdapter extends BaseRecyclerViewAdapter<BenefitProcedure, ProcedureDetailViewHolder> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_procedure_detail;
    }

    @Override
    public void onBindViewHolder(BenefitProcedure item, ProcedureDetailViewHolder viewHolder, int position) {
        viewHolder.mServiceNameTextView.setText(item.getProcedureName());
        // A null balance shows the "coverage limits not detected" text; otherwise the float value
        // is formatted, e.g. a balance of 150 becomes StringUtils.formatAmount(150.0f).
        viewHolder.mServiceBalanceAmountTextView.setText(
                item.getRemainingBalance() == null
                        ? viewHolder.itemView.getResources().getString(R.string.label_coverage_limits_not_detected)
                        : StringUtils.formatAmount(item.getRemainingBalance().floatValue())
        );
    }
}
