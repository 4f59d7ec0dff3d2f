package observers;

import reactive.CallResult;
import reactive.ResultConsumer;

import cancellation.Cancelable;

/**
 * A call's subscriber with one method per outcome (an Rx single observer): onSuccess with the
 * value, onError with the failure. subscribeTo hands both to the call.
 */
public abstract class ApiObserver implements ResultConsumer {

    public abstract void onSuccess(Object value);

    public abstract void onError(Throwable error);

    @Override
    public final void accept(Object value) {
        onSuccess(value);
    }

    /** The error side, for CallResult.subscribe's second argument. */
    public final ResultConsumer errors = new ResultConsumer() {
        @Override
        public void accept(Object error) {
            onError((Throwable) error);
        }
    };

    public final Cancelable subscribeTo(CallResult call) {
        return call.subscribe(this, errors);
    }
}
