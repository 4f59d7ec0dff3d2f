package app.base;

/**
 * Marker for the views presenters attach to. It declares nothing: presenters cast the view to the
 * screen's own interface before calling it.
 */
public interface MvpView {

    /** Called once the view's widgets exist, so it can wire them; most views need nothing here. */
    default void initialize() {
    }
}
