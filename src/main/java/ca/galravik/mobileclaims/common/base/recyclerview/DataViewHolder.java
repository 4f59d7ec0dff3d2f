/*
 * View holder base for rows bound with an item plus its index in the list.
 */
package ca.galravik.mobileclaims.common.base.recyclerview;

import android.view.View;

public abstract class DataViewHolder<D> extends BaseViewHolder {

    public DataViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(D data, int dataIndex);
}
