/*
 * Row data for a section header in the history list, either titled or blank; both kinds are drawn
 * by the holder it creates, using the same header layout.
 */
package ca.galravik.mobileclaims.main.history.row;

import android.view.View;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;

public final class HeaderClaimHistoryRowInfo extends RowInfo {
    public final String title;
    public final boolean blank;

    public HeaderClaimHistoryRowInfo() {
        // The blank header gets a non-null title.
        this.title = "";
        this.blank = true;
    }

    public HeaderClaimHistoryRowInfo(String title) {
        this.title = title;
        this.blank = false;
    }

    @Override
    public final DataViewHolder createViewHolder(View rowView) {
        return new HeaderClaimHistoryRowInfo$ViewHolder(rowView);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_claim_history_header;
    }

}
