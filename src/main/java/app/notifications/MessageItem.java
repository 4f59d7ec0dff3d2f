package app.notifications;

import app.mvp.Enableable;
import app.mvp.LoadContract;
import app.mvp.LoadView;

/**
 * The notifications screen as its presenter sees it: the message list loads into getLoadView, and
 * the screen offers no control to enable (getEnabler may give null).
 */
public interface MessageItem extends LoadContract {
    LoadView getLoadView();

    Enableable getEnabler();

    /** The load helpers read the load view under this name. */
    @Override
    default LoadView getView2() {
        return getLoadView();
    }
}
