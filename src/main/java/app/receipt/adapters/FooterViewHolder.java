/*
 * Holds the footer row's label view, looking it up in the given view and setting its fixed text
 * once at construction.
 */
package app.receipt.adapters;

import android.view.View;
import android.widget.TextView;

import app.recycler.BaseViewHolder2;

public final class FooterViewHolder extends BaseViewHolder2 {
    public final TextView label;

    public FooterViewHolder(View view) {
        super(view);
        this.label = ((TextView) view.findViewById(2131297224));
        this.label.setText(2131755976);
    }
}
