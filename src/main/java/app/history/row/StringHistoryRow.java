/*
 * A history row type that pairs a fixed layout with a StringViewHolder bound to a fixed view id.
 */
package app.history.row;

import android.view.View;

import app.cardlist.CardSource;
import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;
import ca.galravik.mobileclaims.common.components.adapter.StringViewHolder;
import ca.galravik.mobileclaims.main.history.row.PayloadRowInfo;
import limits.LimitType;

public final class StringHistoryRow extends PayloadRowInfo {
    public final CardSource source;

    public StringHistoryRow(CardSource cardSource) {
        // cardSource must be a LimitType, as its limit is what the base row is given; any other
        // source fails the cast.
        super(((LimitType) cardSource).limit);
        this.source = cardSource;
    }

    @Override
    public final int getLayoutId() {
        return 2131493168;
    }

    @Override
    public final DataViewHolder createViewHolder(View view) {
        return new StringViewHolder(view, 2131297477);
    }
}
