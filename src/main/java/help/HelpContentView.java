package help;

import app.mvp.LoadContract;

/**
 * The help-content screen (HelpContentActivity) as its presenter's result action
 * (ProviderActionHandler kind 7, which loads the returned HTML into it) sees it.
 */
public interface HelpContentView extends LoadContract {
}
