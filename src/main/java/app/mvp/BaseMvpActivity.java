/*
 * Lets a presenter run a single-item call through a LoadPresenter tied to its view's load display
 * and enabler, either as a normal load or with the cached variant.
 */
package app.mvp;

import app.base.BasePresenter;

import reactive.CallResult;



import app.ui.events.LoadPresenter;

public abstract class BaseMvpActivity extends BasePresenter {

    public final CallResult observeWith(CallResult singleItemCall) {
        // getView() must implement LoadContract or the cast throws; each call builds a fresh
        // LoadPresenter.
        LoadPresenter loadPresenter = new LoadPresenter(this, ((LoadContract) getView()).getView2());
        loadPresenter.setEnabler(((LoadContract) getView()).getEnabler());
        return loadPresenter.load(singleItemCall);
    }

    public final CallResult observeCached(CallResult singleItemCall) {
        LoadPresenter loadPresenter = new LoadPresenter(this, ((LoadContract) getView()).getView2());
        loadPresenter.setEnabler(((LoadContract) getView()).getEnabler());
        return loadPresenter.loadCached(singleItemCall, false);
    }
}
