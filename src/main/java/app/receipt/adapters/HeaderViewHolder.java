/*
 * Holds the label view of a header row, looked up once in the given view; the adapter fills its
 * text during binding.
 */
package app.receipt.adapters;

import android.view.View;
import android.widget.TextView;

import app.recycler.BaseViewHolder2;

public final class HeaderViewHolder extends BaseViewHolder2 {
    public final TextView label;

    public HeaderViewHolder(View view) {
        super(view);
        this.label = ((TextView) view.findViewById(2131297227));
    }
}
