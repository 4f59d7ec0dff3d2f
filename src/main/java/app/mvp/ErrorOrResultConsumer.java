/*
 * Receives the outcome of a load call for one LoadPresenter, using the failure branch or the
 * result branch chosen by type. A Throwable becomes an ApiError passed to dispatch. A
 * BaseApiResult is not applied here but queued through the presenter's dispatchListener, so it
 * reaches the view later.
 */
package app.mvp;

import app.base.BasePresenter;

import api.error.ApiError;

import app.network2.BaseApiResult;

import reactive.ResultConsumer;

import app.ui.events.LoadPresenter;

public final class ErrorOrResultConsumer implements ResultConsumer {

    public final int type;

    public final LoadPresenter loadPresenter;

    public final boolean fresh;

    public ErrorOrResultConsumer(LoadPresenter loadPresenter, boolean fresh, int type) {
        this.type = type;
        this.loadPresenter = loadPresenter;
        this.fresh = fresh;
    }

    @Override // reactive.ResultConsumer
    public final void accept(Object obj) {
        int type = this.type;
        boolean fresh = this.fresh;
        LoadPresenter loadPresenter = this.loadPresenter;
        // type 0 handles a failure, any other type a loaded result
        switch (type) {
            case 0:
                Throwable throwable = (Throwable) obj;
                // The error gets code 1, the throwable's string form as its message and no further
                // detail; fresh is forwarded unchanged.
                loadPresenter.dispatch(new ApiError(1, "throwable=" + throwable, null), fresh);
                return;
            default:
                // The result is wrapped with type 0 so that ItemConsumer takes its load-state
                // branch when the listener runs.
                BaseApiResult baseApiResult = (BaseApiResult) obj;
                ((BasePresenter) loadPresenter.presenter).dispatchListener(new ItemConsumer(loadPresenter, baseApiResult, fresh, 0));
                return;
        }
    }
}
