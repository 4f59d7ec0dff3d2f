package app.base;

/**
 * Keeps a screen's presenter; screens and the listeners they hand out reach the presenter through
 * it (as presenterHolder, presenterDelegate or mvpDelegate, all the same holder).
 */
public final class PresenterHolder {
    public BasePresenter presenter;
}
