/*
 * Holds a spacer row's view; it keeps no child views and nothing is bound to it.
 */
package app.receipt.adapters;

import android.view.View;

import app.recycler.BaseViewHolder2;

public final class SpacerViewHolder extends BaseViewHolder2 {
    public SpacerViewHolder(View view) {
        super(view);
    }
}
