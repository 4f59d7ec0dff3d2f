package app.ui.events;

import app.base.BasePresenter;
import app.loading.LoadState;
import app.mvp.Enableable;
import app.mvp.LoadView;
import app.network2.BaseApiResult;
import reactive.CallEmitter;
import reactive.CallResult;
import reactive.ResultConsumer;

/**
 * Runs a screen's call while its LoadView shows the load: the loading state while it runs (unless
 * the caller already shows cached data), then the data or the failure, with the screen's enabler
 * switched off meanwhile so the user can't start the same call twice.
 */
public final class LoadPresenter {
    public final BasePresenter presenter;
    public final LoadView view;
    public Enableable enabler;

    public LoadPresenter(BasePresenter presenter, LoadView view) {
        this.presenter = presenter;
        this.view = view;
    }

    public void setEnabler(Enableable enabler) {
        this.enabler = enabler;
    }

    public CallResult load(CallResult call) {
        return loadCached(call, true);
    }

    /** showLoading false keeps what the view shows now (cached data) until the result comes. */
    public CallResult loadCached(final CallResult call, final boolean showLoading) {
        return new CallResult() {
            @Override
            public void execute(final CallEmitter emitter) {
                if (showLoading && view != null) {
                    view.setLoadState(LoadState.LOADING);
                }
                setEnabled(false);
                emitter.setCanceller(call.subscribe(new ResultConsumer() {
                    @Override
                    public void accept(Object value) {
                        // An error result is a value here; the view shows it as a failed load.
                        boolean failed = value instanceof BaseApiResult && !((BaseApiResult) value).success;
                        finish(failed ? LoadState.FAILED : LoadState.DISPLAYING_DATA);
                        emitter.onSuccess(value);
                    }
                }, new ResultConsumer() {
                    @Override
                    public void accept(Object error) {
                        finish(LoadState.FAILED);
                        emitter.onError((Throwable) error);
                    }
                }));
            }
        };
    }

    /**
     * A load that ended with an error result (ItemConsumer kind 0, ErrorOrResultConsumer): the view
     * shows the error's message as a failed load. fresh travels with the result; a failure shows
     * the same either way, as loadCached does.
     */
    public void dispatch(api.error.ApiError error, boolean fresh) {
        if (view != null) {
            view.setLoadFailedMessage(core.AppContext.get().errorMapper().getMessageResource(error));
            view.setLoadState(LoadState.FAILED);
        }
    }

    private void finish(LoadState state) {
        if (view != null) {
            view.setLoadState(state);
        }
        setEnabled(true);
    }

    private void setEnabled(boolean enabled) {
        // The enabler is the screen's: a load that ends after the screen left leaves it alone.
        if (enabler != null && (presenter == null || presenter.isViewAttached())) {
            enabler.setEnabled(enabled);
        }
    }

    // The screens name the same helper differently (ObservableExecutor, ObserverBuilder,
    // ProgressRequest); these are its calls under those names.

    public CallResult execute(CallResult call) {
        return load(call);
    }

    public CallResult wrap(CallResult call, boolean showLoading) {
        return loadCached(call, showLoading);
    }

    public CallResult withProgress(CallResult call, boolean showLoading) {
        return loadCached(call, showLoading);
    }
}
