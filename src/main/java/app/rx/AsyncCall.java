package app.rx;

import observers.ObserverAdapter;

import cancellation.Cancelable;
import reactive.CallResult;

/**
 * A prepared request of a screen (its loading states already bound); observe starts it and hands
 * the result to the adapter.
 */
public final class AsyncCall {
    public final CallResult call;

    public AsyncCall(CallResult call) {
        this.call = call;
    }

    public final Cancelable observe(ObserverAdapter adapter) {
        // A failure is already shown by the screen's load view; here it is only reported.
        return call.subscribe(adapter, util.rx.AppSchedulers.noOpHandler);
    }
}
