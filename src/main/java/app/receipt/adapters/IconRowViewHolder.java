/*
 * Caches the three views of an icon row: the clickable container, the icon image and the label
 * text. Each is looked up once in the given view so the adapter can bind without repeated lookups.
 */
package app.receipt.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.BaseViewHolder2;

public final class IconRowViewHolder extends BaseViewHolder2 {
    public final ViewGroup container;
    public final ImageView iconView;
    public final TextView labelText;

    public IconRowViewHolder(View view) {
        super(view);
        this.container = ((ViewGroup) view.findViewById(2131297230));
        this.labelText = ((TextView) view.findViewById(2131297232));
        this.iconView = ((ImageView) view.findViewById(2131297231));
    }
}
