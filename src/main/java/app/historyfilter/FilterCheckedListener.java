/*
 * Turns a history filter checkbox change into a presenter call, with mode, fixed at construction,
 * choosing the call. Modes 0 to 4 each re-apply the filter with the activity's currently selected
 * history type, mode 5 dispatches a PresenterTask carrying the new checked state, and any other
 * mode dispatches the same ViewUpdater with code 15 that claimant toggles use.
 */
package app.historyfilter;

import android.widget.CompoundButton;

import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.view.HistoryFilterActivity;

import tasks.PresenterTask;

import app.actions.ViewUpdater;
import app.base.BasePresenter;

import history.filter.FilterUpdater;

public final class FilterCheckedListener
implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final HistoryFilterActivity activity;

    public FilterCheckedListener(HistoryFilterActivity historyFilterActivity, int n) {
        this.mode = n;
        this.activity = historyFilterActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        int n = this.mode;
        HistoryFilterActivity historyFilterActivity = this.activity;
        switch (n) {
            // Other modes ignore the checked value and only request a view update.
            default: {
                n = HistoryFilterActivity.defaultIndex;
                BasePresenter filterUpdater = (FilterUpdater)historyFilterActivity.presenterHolder.presenter;
                filterUpdater.getClass();
                filterUpdater.dispatchListener(new ViewUpdater(filterUpdater, 15));
                return;
            }
            // Only mode 5 passes the checked value on, as the third PresenterTask argument after
            // the constant 1 and the presenter.
            case 5: {
                n = HistoryFilterActivity.defaultIndex;
                BasePresenter filterUpdater = (FilterUpdater)historyFilterActivity.presenterHolder.presenter;
                filterUpdater.getClass();
                filterUpdater.dispatchListener(new PresenterTask(1, filterUpdater, bl));
                return;
            }
            // Modes 1 to 4 share this body with mode 0 below; the filter is rebuilt from
            // getSelectedHistoryType() rather than from bl, so the result depends on what the
            // activity reports as selected at this moment.
            case 4: {
                n = HistoryFilterActivity.defaultIndex;
                ((FilterUpdater)historyFilterActivity.presenterHolder.presenter).applyFilter(historyFilterActivity.getSelectedHistoryType());
                return;
            }
            case 3: {
                n = HistoryFilterActivity.defaultIndex;
                ((FilterUpdater)historyFilterActivity.presenterHolder.presenter).applyFilter(historyFilterActivity.getSelectedHistoryType());
                return;
            }
            case 2: {
                n = HistoryFilterActivity.defaultIndex;
                ((FilterUpdater)historyFilterActivity.presenterHolder.presenter).applyFilter(historyFilterActivity.getSelectedHistoryType());
                return;
            }
            case 1: {
                n = HistoryFilterActivity.defaultIndex;
                ((FilterUpdater)historyFilterActivity.presenterHolder.presenter).applyFilter(historyFilterActivity.getSelectedHistoryType());
                return;
            }
            // Mode 0 falls through to the final call after the switch.
            case 0: 
        }
        n = HistoryFilterActivity.defaultIndex;
        ((FilterUpdater)historyFilterActivity.presenterHolder.presenter).applyFilter(historyFilterActivity.getSelectedHistoryType());
    }
}
