/*
 * A history row type whose payload goes straight to the base row and is shown through a
 * StringResViewHolder.
 */
package app.history.row;

import android.view.View;

import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;
import ca.galravik.mobileclaims.common.components.adapter.StringResViewHolder;
import ca.galravik.mobileclaims.main.history.row.PayloadRowInfo;

public final class StringResHistoryRow extends PayloadRowInfo {
    public StringResHistoryRow(Object obj) {
        super(obj);
    }

    @Override
    public final int getLayoutId() {
        return 2131493082;
    }

    @Override
    public final DataViewHolder createViewHolder(View inflatedParam) {
        // The holder gets the inflated view and a fixed view id.
        return new StringResViewHolder(inflatedParam, 2131297246);
    }
}
