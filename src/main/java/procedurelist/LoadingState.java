package procedurelist;

import app.base.NotificationBaseActivity;

/**
 * The listener of a procedure search result list (DashboardAdapter kind 0): a tapped procedure
 * row goes to the presenter of the search screen it sits on (ClickDispatcher kind 0).
 */
public final class LoadingState {
    public final int kind;
    public final NotificationBaseActivity activity;

    public LoadingState(NotificationBaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
