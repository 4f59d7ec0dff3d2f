/*
 * Holder for a summary row with title and value text views; this class never sets those fields, so
 * they start null.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.view.View;
import android.widget.TextView;

import app.recycler.BaseViewHolder2;

public final class SummaryViewHolder extends BaseViewHolder2 {


    public TextView titleView;
    public TextView valueView;


    public SummaryViewHolder(View view) {
        super(view);
    }


}
