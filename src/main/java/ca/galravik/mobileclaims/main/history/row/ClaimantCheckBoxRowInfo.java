/*
 * Row data for one claimant in a selectable list; the holder it creates reads and writes the
 * checked field.
 */
package ca.galravik.mobileclaims.main.history.row;

import android.view.View;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;

import com.dalrirex.health.api.swagger.models.Claimant;

public final class ClaimantCheckBoxRowInfo extends RowInfo {
    public final Claimant claimant;
    public boolean checked;

    public ClaimantCheckBoxRowInfo(Claimant claimant) {
        this.claimant = claimant;
        // Starts true, so every claimant is selected when the row is built; the holder then
        // updates the flag as the box is toggled.
        this.checked = true;
    }

    @Override
    public final DataViewHolder createViewHolder(View rowView) {
        return new ClaimantCheckBoxRowInfo$ViewHolder(rowView);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_claim_payment_info_claimant;
    }


}
