package app.base;

/**
 * A presenter that lives in a recycler view holder (BaseDataPresenterViewHolder) and is rebound
 * to each row's data instead of to a screen.
 */
public interface HolderPresenter {
}
