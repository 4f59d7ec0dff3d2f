package app.mvp;

import app.loaders.Loader;

import app.loading.LoadState;

/**
 * View side of a load: shows state, failure messages and plain messages.
 */
public interface LoadView {
    Loader getLoader();

    void setLoadState(LoadState loadState);

    /** The same as setLoadState, under the name the screens' actions call. */
    default void setState(LoadState loadState) {
        setLoadState(loadState);
    }

    void setLoadFailedMessage(int messageRes);

    void setLoadFailedMessage(CharSequence message);

    void showMessage(String message);
}
