package app.base;

/**
 * Marker for the views presenters attach to. It declares nothing: presenters cast the view to the
 * screen's own interface before calling it.
 */
public interface MvpView {

    /** Called once the view's widgets exist, so it can wire them; most views need nothing here. */
    default void initialize() {
    }

    /**
     * Makes the view's presenter (PresenterLifecycleImpl asks for it when none is kept); screens
     * with a presenter override it (NotificationBaseActivity, BaseMvpFragment), plain views have none.
     */
    default BasePresenter createPresenter() {
        return null;
    }
}
