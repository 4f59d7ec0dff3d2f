package preferences.view;

import app.mvp.LoadContract;

/**
 * The preferences screen as its presenter (BalancePreferenceBinder) sees it: a screen that loads
 * (its load view and save control); the presenter casts it to PreferencesActivity for the
 * balance switches. Also imported as preferencesview.PreferencesView.
 */
public interface PreferencesView extends LoadContract {
}
