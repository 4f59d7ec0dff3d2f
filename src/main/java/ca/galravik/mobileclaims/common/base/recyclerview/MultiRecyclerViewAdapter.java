/*
 * Adapter for a list of RowInfo rows of mixed view types, where each row supplies its own layout
 * and view holder instead of reflection. getItemViewType records the first row seen for each type,
 * and getLayoutId and createViewHolder later read that record, so they depend on RecyclerView
 * asking for a type before creating its holder. Binding runs the base click and listener wiring,
 * then hands the row and its position to the holder's onBind.
 */
package ca.galravik.mobileclaims.common.base.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.main.history.row.RowInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapter for rows of several view types; each RowInfo supplies its layout and view holder.
 */
public class MultiRecyclerViewAdapter extends BaseRecyclerViewAdapter<RowInfo, DataViewHolder> {

    public static class ViewTypeInfo {
        private final RowInfo mDataRowInfo;

        public ViewTypeInfo(RowInfo dataRowInfo) {
            mDataRowInfo = dataRowInfo;
        }

        public DataViewHolder createViewHolderClass(View view) {
            return mDataRowInfo.createViewHolder(view);
        }

        public int getLayoutId() {
            return mDataRowInfo.getLayoutId();
        }
    }

    private Map<Integer, ViewTypeInfo> mViewTypeMap = new HashMap<>();

    public MultiRecyclerViewAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public int getItemViewType(int position) {
        // remember a row of each view type, used later for its layout and view holder

        RowInfo rowInfo = getDataList().get(position);
        int viewType = rowInfo.getViewType();
        // Only the first row of each type is kept; rows typed [1, 2, 1] store rows 0 and 1.
        if (!mViewTypeMap.containsKey(viewType)) {
            mViewTypeMap.put(viewType, new ViewTypeInfo(rowInfo));
        }
        return getDataList().get(position).getViewType();
    }

    @Override
    public int getLayoutId(int viewType) {
        return mViewTypeMap.get(viewType).getLayoutId();
    }

    @Override
    public void onBindViewHolder(RowInfo data, DataViewHolder VH, int position) {
        // no op.
    }

    @Override
    public DataViewHolder<?> createViewHolder(ViewGroup viewGroup, View view, int viewType) {
        ViewTypeInfo viewTypeInfo = mViewTypeMap.get(viewType);
        return viewTypeInfo.createViewHolderClass(view);
    }

    @Override
    public void onBindViewHolder(DataViewHolder VH, int position) {
        super.onBindViewHolder(VH, position);

        VH.onBind(getDataList().get(position), position);
    }
}
