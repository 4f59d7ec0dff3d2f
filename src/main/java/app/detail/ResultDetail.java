package app.detail;

import app.mvp.Enableable;
import app.mvp.LoadContract;
import app.mvp.LoadView;

/**
 * The HCSA statement screen as its presenter (feedback.FeedbackCallback, kind 0) sees it: a load view for the presenter's loads and the control to
 * enable when a load ends (may be null).
 */
public interface ResultDetail extends LoadContract {
    LoadView getLoadView();

    Enableable getEnableable();

    /** The load helpers read the load view and the control under these names. */
    @Override
    default LoadView getView2() {
        return getLoadView();
    }

    @Override
    default Enableable getEnabler() {
        return getEnableable();
    }
}
