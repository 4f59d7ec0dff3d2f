/*
 * Hooks claimant checkbox rows up as the history filter list binds them: each time a
 * ClaimantCheckBoxRowInfo$ViewHolder is bound, it gets a new ClaimantCheckedListener tied to the
 * activity, the holder and the row position.
 */
package app.historyfilter;

import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;
import ca.galravik.mobileclaims.main.history.row.ClaimantCheckBoxRowInfo;
import ca.galravik.mobileclaims.main.history.row.ClaimantCheckBoxRowInfo$ViewHolder;
import ca.galravik.mobileclaims.main.history.row.RowInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.view.HistoryFilterActivity;

import inputfield.InputFieldListener;

public final class ClaimantRowBindListener
implements BaseRecyclerViewAdapter.OnBindViewHolderListener,
InputFieldListener {
    public final int mode;
    public final HistoryFilterActivity activity;

    public ClaimantRowBindListener(HistoryFilterActivity historyFilterActivity, int n) {
        this.mode = n;
        this.activity = historyFilterActivity;
    }

    @Override
    public final void onBindViewHolder(int n, Object object, Object parcelable) {
        DataViewHolder holder = (DataViewHolder)object;
        RowInfo rowInfo = (RowInfo)parcelable;
        int defaultIndex = HistoryFilterActivity.defaultIndex;
        HistoryFilterActivity historyFilterActivity = this.activity;
        // Throws NullPointerException at once if the listener was built without an activity.
        historyFilterActivity.getClass();
        // Rows of other holder types are bound with no listener; the position n is passed along,
        // but ClaimantCheckedListener discards it.
        if (holder instanceof ClaimantCheckBoxRowInfo$ViewHolder) {
            ((ClaimantCheckBoxRowInfo$ViewHolder)holder).setOnCheckedChangeListener(new ClaimantCheckedListener(historyFilterActivity, holder, n));
        }
    }
}
