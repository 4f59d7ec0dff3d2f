/*
 * A row holder whose bind step does nothing, so the row shows only what its inflated layout
 * already holds, whatever data it gets.
 */
package ca.galravik.mobileclaims.common.components.adapter;

import android.view.View;

import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;

public class EmptyViewHolder extends DataViewHolder {

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(Object data, int position) {

    }
}
