/*
 * Holds only the name text view of a procedure row, found by the same id that the detail row uses.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.detail.form.health.adapter;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;

public class ProcedurePreviewViewHolder extends BaseViewHolder {
    TextView mServiceNameTextView;

    public ProcedurePreviewViewHolder(View view) {
        super(view);
    }

    @Override
    public void bindView(View view) {
        // Any layout bound to this holder, such as layout_procedure_suggestion, must contain this
        // id.
        mServiceNameTextView = view.findViewById(R.id.label_procedure_detail_name);
    }
}
