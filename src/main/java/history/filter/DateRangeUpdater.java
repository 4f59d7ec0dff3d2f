/*
 * Runs once the filter screen is attached and narrows one of the two custom date pickers to the
 * stored date, so that a custom range cannot end before it starts. The mode given at construction
 * picks which picker gets the bound.
 */
package history.filter;

import app.base.MvpView;
import app.base.ViewAttachListener;
import app.historyfilter.FilterRowInfoMarker;

import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.view.HistoryFilterActivity;

import org.joda.time.LocalDate;

public final class DateRangeUpdater implements ViewAttachListener {

    public final int mode;
    public final LocalDate date;

    public DateRangeUpdater(LocalDate date, int mode) {
        this.mode = mode;
        this.date = date;
    }

    @Override
    public final void onAttached(MvpView view, boolean isFirstAttach, boolean didOrientationChange) {
        int mode = this.mode;
        LocalDate date = this.date;
        // The view must be the history filter activity, or the casts below throw
        // ClassCastException.
        FilterRowInfoMarker filterView = (FilterRowInfoMarker) view;
        switch (mode) {
            // end date changed: limits the start date picker
            case 0: {
                // Joda's toDate gives midnight of that day in the default time zone, and its epoch
                // milliseconds become the picker bound.
                long time = date.toDate().getTime();
                ((HistoryFilterActivity) filterView).startDateField.setMaxRange(time);
                return;
            }
            // start date changed: limits the end date picker
            default: {
                long time = date.toDate().getTime();
                ((HistoryFilterActivity) filterView).endDateField.setMinRange(time);
                return;
            }
        }
    }
}
