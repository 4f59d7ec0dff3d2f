package app.callbacks;

import reactive.ResultConsumer;

/**
 * Receives a call's result (an ApiResult). It is a ResultConsumer, so it can be passed straight to
 * CallResult.subscribe.
 */
public interface ResultCallback extends ResultConsumer {

    void onResult(Object result);

    @Override
    default void accept(Object value) {
        onResult(value);
    }
}
