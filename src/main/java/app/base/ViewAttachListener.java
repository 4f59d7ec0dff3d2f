package app.base;

/**
 * A listener a presenter hands its view on every attach (dispatchListener); the flags say whether
 * this is the presenter's first attach and whether the view was recreated since it last bound.
 */
public interface ViewAttachListener {
    void onAttached(MvpView view, boolean firstAttach, boolean recreated);
}
