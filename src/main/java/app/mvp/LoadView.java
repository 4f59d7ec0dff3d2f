package app.mvp;

import app.loaders.Loader;

import app.loading.LoadState;

/**
 * View side of a load: shows state, failure messages and plain messages.
 */
public interface LoadView {
    Loader getLoader();

    void setLoadState(LoadState loadState);

    void setLoadFailedMessage(int messageRes);

    void setLoadFailedMessage(CharSequence message);

    void showMessage(String message);
}
