package historyfilter;

import app.base.MvpView;

/**
 * The history filter screen as its presenter sees it; the presenter's actions cast it to the
 * activity to reach its fields.
 */
public interface HistoryFilterView extends MvpView {
}
