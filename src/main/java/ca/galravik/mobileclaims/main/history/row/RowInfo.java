/*
 * Base contract for history rows: subclasses name their layout and build their own view holder.
 */
package ca.galravik.mobileclaims.main.history.row;

import android.view.View;

import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;

abstract public class RowInfo {
    public abstract DataViewHolder createViewHolder(View rowView);

    public abstract int getLayoutId();

    /**
     * 获取View Type使用类的简单名称的hashCode
     */
    public int getViewType() {
        // Classes in other packages with the same simple name would get the same view type.
        return getClass().getSimpleName().hashCode();
    }
}
