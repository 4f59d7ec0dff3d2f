/*
 * Reacts to a claimant checkbox toggle in the history filter screen: the change goes first to the
 * activity's claimantFilterController, then a ViewUpdater with code 15 is dispatched through the
 * activity's FilterUpdater presenter.
 */
package app.historyfilter;

import android.widget.CompoundButton;

import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.view.HistoryFilterActivity;

import app.actions.ViewUpdater;
import app.base.BasePresenter;

import history.filter.FilterUpdater;

import java.util.Objects;

public final class ClaimantCheckedListener
implements CompoundButton.OnCheckedChangeListener {
    public final HistoryFilterActivity activity;
    public final DataViewHolder holder;

    /**
     * The int argument is accepted but not stored.
     */
    public ClaimantCheckedListener(HistoryFilterActivity historyFilterActivity, DataViewHolder dataViewHolder, int n) {
        this.activity = historyFilterActivity;
        this.holder = dataViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        int n = HistoryFilterActivity.defaultIndex;
        HistoryFilterActivity historyFilterActivity = this.activity;
        // getClass() throws NullPointerException here if no activity was supplied, before anything
        // is forwarded.
        historyFilterActivity.getClass();
        Objects.toString(this.holder);
        historyFilterActivity.claimantFilterController.onCheckedChanged(compoundButton, bl);
        BasePresenter filterUpdater = (FilterUpdater)historyFilterActivity.presenterHolder.presenter;
        filterUpdater.getClass();
        filterUpdater.dispatchListener(new ViewUpdater(filterUpdater, 15));
    }
}
