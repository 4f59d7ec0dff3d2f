/*
 * View holder base whose constructor calls bindView, a no-op hook where subclasses look up child
 * views.
 */
package ca.galravik.mobileclaims.common.base.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        bindView(itemView);
    }

    public void bindView(View itemView) {
        // no op
    }
}
