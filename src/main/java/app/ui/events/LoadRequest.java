package app.ui.events;

import app.base.BasePresenter;
import app.loading.LoadState;
import app.mvp.Enableable;
import app.mvp.LoadView;

import reactive.CallEmitter;
import reactive.CallResult;
import reactive.ResultConsumer;

/**
 * Runs a presenter's load call while its view shows the loading state, then shows the data or the
 * failure. The form's submit control (the enabler) stays off while the call runs.
 */
public final class LoadRequest {

    public final BasePresenter presenter;
    public final LoadView loadView;
    public Enableable enabler;

    public LoadRequest(BasePresenter presenter, LoadView loadView) {
        this.presenter = presenter;
        this.loadView = loadView;
    }

    public void setEnabler(Enableable enabler) {
        this.enabler = enabler;
    }

    /**
     * Wraps the call so the view's state follows it. With {@code keepContent} a failure leaves
     * the content shown (a refresh of data already on screen) instead of the failed state.
     */
    public CallResult load(final CallResult call, final boolean keepContent) {
        return new CallResult() {
            @Override
            public void execute(final CallEmitter emitter) {
                showState(LoadState.LOADING);
                setEnabled(false);
                call.subscribe(new ResultConsumer() {
                    @Override
                    public void accept(Object value) {
                        showState(LoadState.DISPLAYING_DATA);
                        setEnabled(true);
                        emitter.onSuccess(value);
                    }
                }, new ResultConsumer() {
                    @Override
                    public void accept(Object error) {
                        showState(keepContent ? LoadState.DISPLAYING_DATA : LoadState.FAILED);
                        setEnabled(true);
                        emitter.onError(error instanceof Throwable ? (Throwable) error
                                : new RuntimeException(String.valueOf(error)));
                    }
                });
            }
        };
    }

    void showState(LoadState state) {
        if (loadView != null) {
            loadView.setLoadState(state);
        }
    }

    void setEnabled(boolean enabled) {
        if (enabler != null) {
            enabler.setEnabled(enabled);
        }
    }
}
