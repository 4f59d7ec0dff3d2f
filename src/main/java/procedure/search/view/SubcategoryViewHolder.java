/*
 * Finds the header text view once, when the holder is built, and keeps it in a final field for
 * later use.
 */
package procedure.search.view;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;

public final class SubcategoryViewHolder extends BaseViewHolder {
    public final TextView headerText;

    public SubcategoryViewHolder(View itemView) {
        super(itemView);
        headerText = itemView.findViewById(R.id.header_text);
    }

}
