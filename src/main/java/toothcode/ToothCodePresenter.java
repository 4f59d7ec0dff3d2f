package toothcode;

import app.base.BasePresenter;
import app.events.EventPoster;

import search.SearchQueryReceiver;

import ui.actions.StateActionHandler;

/**
 * Presenter of the tooth code list (ToothCodeSearchActivity; also imported as app.dental.,
 * app.toothcode. and toothcodesearch.ToothCodePresenter). A query filters the codes
 * (StateActionHandler kind 6 shows the codes containing it); the picked code goes back to the
 * dental form as the screen's result.
 */
public final class ToothCodePresenter extends BasePresenter implements SearchQueryReceiver {

    /** The app's event bus. */
    public final EventPoster source;
    /** Opened from a doctor-referral claim's missing-field prompt rather than the dental form. */
    public final boolean fromDoctorReferral;

    public ToothCodePresenter(EventPoster source, boolean fromDoctorReferral) {
        this.source = source;
        this.eventBusManager = source;
        this.fromDoctorReferral = fromDoctorReferral;
    }

    /** The list starts with every code (the empty query matches all). */
    @Override
    public void onViewAttached(app.base.MvpView view, boolean firstAttach, boolean recreated) {
        if (firstAttach) {
            search("");
        }
    }

    @Override
    public void search(String query) {
        dispatchListener(new StateActionHandler(this, query == null ? "" : query, 6));
    }
}
