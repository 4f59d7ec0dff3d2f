/*
 * Caches the name and balance text views of a procedure detail row, which ProcedureDetailAdapter
 * fills in; the package-private fields are read directly by the adapter.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.detail.form.health.adapter;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;

public class ProcedureDetailViewHolder extends BaseViewHolder {
    TextView mServiceNameTextView;
    TextView mServiceBalanceAmountTextView;

    public ProcedureDetailViewHolder(View view) {
        super(view);
    }

    @Override
    public void bindView(View view) {
        // Both ids must be present in layout_procedure_detail, or these fields stay null.
        mServiceNameTextView = view.findViewById(R.id.label_procedure_detail_name);
        mServiceBalanceAmountTextView = view.findViewById(R.id.label_procedure_detail_amount);
    }
}
