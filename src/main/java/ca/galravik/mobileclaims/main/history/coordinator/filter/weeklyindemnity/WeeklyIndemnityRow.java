/*
 * Wraps one weekly indemnity record as a list row, supplying its row layout and the view holder
 * that displays it.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity;

import android.view.View;

import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;

import com.dalrirex.health.api.swagger.models.WeeklyIndemnityListInner;

public final class WeeklyIndemnityRow extends ca.galravik.mobileclaims.main.history.row.RowInfo {
    /**
     * The record from which the view holder reads the pay period dates and the amount.
     */
    public final WeeklyIndemnityListInner indemnity;

    public WeeklyIndemnityRow(WeeklyIndemnityListInner indemnity) {
        this.indemnity = indemnity;
    }

    @Override public final DataViewHolder createViewHolder(View view) {
        return new WeeklyIndemnityRowInfo$ViewHolder(view);
    }

    @Override public final int getLayoutId() {
        return 2131493174;
    }
}
