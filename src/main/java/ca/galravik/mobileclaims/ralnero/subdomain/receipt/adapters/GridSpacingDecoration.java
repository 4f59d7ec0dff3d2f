/*
 * Gives every item of a RecyclerView the same inset of spacing pixels on all four sides, so two
 * neighbouring items end up 2 × spacing apart; for example, 8 gives 16.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public GridSpacingDecoration(int i) {
        this.spacing = i;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int i = this.spacing;
        rect.set(i, i, i, i);
    }
}
