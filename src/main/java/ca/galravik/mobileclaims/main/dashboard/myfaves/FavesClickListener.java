/*
 * Forwards a click on a faves row's checkbox to the adapter's item click listener. It passes the
 * row position, the view holder and the adapter's data item at that position, all captured when
 * the row was bound.
 */
package ca.galravik.mobileclaims.main.dashboard.myfaves;

import android.view.View;

import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;

public final class FavesClickListener implements View.OnClickListener {
    public final int position;
    public final BaseViewHolder holder;

    public final MyFavesListAdapter adapter;

    public FavesClickListener(MyFavesListAdapter adapter, int position, BaseViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        MyFavesListAdapter myFavesListAdapter = adapter;
        int i = position;
        BaseViewHolder baseViewHolder = holder;
        // The listener is read from the adapter at click time, so one set after binding still
        // fires; with none set the click does nothing.
        BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener = myFavesListAdapter.mOnItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(i, baseViewHolder, myFavesListAdapter.getDataList().get(i));
        }
    }
}
