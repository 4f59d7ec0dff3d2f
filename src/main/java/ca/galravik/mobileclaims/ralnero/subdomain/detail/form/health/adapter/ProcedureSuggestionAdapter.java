/*
 * Lists suggested procedures as rows that show only the procedure name, using
 * ProcedurePreviewViewHolder and its cached name view.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.detail.form.health.adapter;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;

import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;

public class ProcedureSuggestionAdapter extends BaseRecyclerViewAdapter<BenefitProcedureItem, ProcedurePreviewViewHolder> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_procedure_suggestion;
    }

    @Override
    public void onBindViewHolder(BenefitProcedureItem item, ProcedurePreviewViewHolder viewHolder, int position) {
        viewHolder.mServiceNameTextView.setText(item.getProcedureName());
    }
}
