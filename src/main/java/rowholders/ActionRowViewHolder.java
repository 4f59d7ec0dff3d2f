package rowholders;

import android.view.View;
import android.widget.TextView;

import app.recycler.BaseViewHolder2;

import ca.galravik.mobileclaims.R;

/**
 * Holder of a tappable row with a title and a subtitle (an app.rows.ActionRow in DashboardAdapter
 * kind 0); the click listener goes on the whole row.
 */
public final class ActionRowViewHolder extends BaseViewHolder2 {
    public final View root;
    public final TextView titleView;
    public final TextView subtitleView;

    public ActionRowViewHolder(View view) {
        super(view);
        this.root = view;
        this.titleView = view.findViewById(R.id.action_row_title);
        this.subtitleView = view.findViewById(R.id.action_row_subtitle);
    }
}
