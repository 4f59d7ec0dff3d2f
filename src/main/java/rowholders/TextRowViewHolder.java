package rowholders;

import android.view.View;
import android.widget.TextView;

import app.recycler.BaseViewHolder2;

import ca.galravik.mobileclaims.R;

/**
 * Holder of a plain text row (rows.TextRow in DashboardAdapter kind 0).
 */
public final class TextRowViewHolder extends BaseViewHolder2 {
    public final TextView textView;

    public TextRowViewHolder(View view) {
        super(view);
        this.textView = view.findViewById(R.id.text_row_text);
    }
}
