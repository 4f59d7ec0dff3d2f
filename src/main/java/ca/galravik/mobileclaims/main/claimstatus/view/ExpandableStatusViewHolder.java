/*
 * Row holder for an expandable status item whose icon tracks the inherited selected flag: true
 * picks the first drawable and false the second. setSelected stores the flag before redrawing, so
 * the icon and the flag stay in step; onSelectionToggled redraws from the flag as it stands.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.SelectableViewHolder;

public final class ExpandableStatusViewHolder extends SelectableViewHolder {


    public TextView detailsView;

    public TextView titleView;

    public ImageView iconView;


    public ExpandableStatusViewHolder(View view) {
        super(view);
    }

    @Override
    public final void onSelectionToggled() {
        iconView.setImageResource(selected ? 2131230914 : 2131230920);
    }

    @Override
    public final void setSelected(boolean selected) {
        this.selected = selected;
        iconView.setImageResource(selected ? 2131230914 : 2131230920);
    }
}
