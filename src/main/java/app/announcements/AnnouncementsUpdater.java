/*
 * When the view is attached while active, this optionally starts an announcements request and then
 * shows the list stored in the state holder. The public loadMore and state fields are never
 * assigned in this class, so state must be set before an active attach or reading it throws.
 */
package app.announcements;

import app.model.ArgumentHolder;

import app.base.MvpView;

import app.announcements.view.AnnouncementsView;

import app.result.ResultHandler;

import ca.galravik.mobileclaims.main.dashboard.announcements.view.AnnouncementsActivity;

import app.network2.ApiRequestFactory;

import java.util.List;

import app.mvp.BaseMvpActivity;

public final class AnnouncementsUpdater extends BaseMvpActivity {

    public boolean loadMore;
    public ArgumentHolder state;
    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onViewAttached(MvpView view, boolean active, boolean restored) {
        AnnouncementsView announcementsView = (AnnouncementsView) view;
        if (active) {
            boolean loadMore = this.loadMore;
            ArgumentHolder state = this.state;
            if (loadMore) {
                // When loadMore is true, state.target must hold an ApiRequestFactory.
                // getAnnouncements is called with five null arguments, its call is wrapped by
                // observeWith, and each result goes to a ResultHandler built with mode 8, this
                // updater and the view.
                ApiRequestFactory claimsApi = (ApiRequestFactory) state.target;
                reactive.CallResult result = observeWith(claimsApi.execute(claimsApi.tokenApi.getAnnouncements(null, null, null, null, null)));
                ResultHandler handler = new ResultHandler(8, this, announcementsView);
                result.subscribe(handler::accept);
            }
            // The stored list is shown whether or not a request was started, right after any
            // subscription is made.
            List announcements = (List) state.argument;
            ((AnnouncementsActivity) announcementsView).showAnnouncements(announcements);
        }
    }
}
