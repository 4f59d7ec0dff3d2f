/*
 * Caches the three views of a title row, the clickable container and the title and subtitle text,
 * each looked up once in the given view for later binding.
 */
package app.receipt.adapters;

import android.view.View;
import android.widget.TextView;

import app.recycler.BaseViewHolder2;

public final class TitleViewHolder extends BaseViewHolder2 {
    public final View container;
    public final TextView titleText;
    public final TextView subtitleText;

    public TitleViewHolder(View view) {
        super(view);
        this.container = view.findViewById(2131297226);
        this.titleText = ((TextView) view.findViewById(2131297228));
        this.subtitleText = ((TextView) view.findViewById(2131297229));
    }
}
