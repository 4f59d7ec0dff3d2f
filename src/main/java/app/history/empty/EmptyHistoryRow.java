/*
 * Row info that supplies a fixed layout resource id and wraps the given view in an
 * EmptyViewHolder.
 */
package app.history.empty;

import android.view.View;

import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;
import ca.galravik.mobileclaims.common.components.adapter.EmptyViewHolder;
import ca.galravik.mobileclaims.main.history.row.RowInfo;

/**
 * 履歴がない場合の行
 */

public final class EmptyHistoryRow extends RowInfo {
    public EmptyHistoryRow() {
    }

    @Override
    public final int getLayoutId() {
        // The same constant resource id is returned on every call.
        return 2131493172;
    }

    @Override
    public final DataViewHolder createViewHolder(View view) {
        return new EmptyViewHolder(view);
    }
}
