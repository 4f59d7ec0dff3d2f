package reactive;

import functional.ThrowingConsumer;

/**
 * Takes a call's value (or, as an error handler, its Throwable). It is the app's ThrowingConsumer
 * that throws nothing checked, so either kind can be handed to CallResult.subscribe.
 */
public interface ResultConsumer extends ThrowingConsumer {
    @Override
    void accept(Object value);
}
