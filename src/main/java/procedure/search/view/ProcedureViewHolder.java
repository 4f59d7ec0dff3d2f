/*
 * Looks up the row's container, primary text and secondary text views once in the constructor.
 * They are then read from final fields instead of being searched for again in the item view.
 */
package procedure.search.view;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;

public final class ProcedureViewHolder extends BaseViewHolder {

    public final View container;
    public final TextView primaryText;
    public final TextView secondaryText;

    public ProcedureViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        primaryText = itemView.findViewById(R.id.primary_text);
        secondaryText = itemView.findViewById(R.id.secondary_text);
    }
}
