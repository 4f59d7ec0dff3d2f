package functions;

import reactive.ResultConsumer;

/**
 * Takes the result of a call (an ApiResult). Implementers name their handler onResult; being a
 * ResultConsumer, one can be handed straight to CallResult.subscribe, which calls accept.
 */
public interface ResultListener extends ResultConsumer {
    void onResult(Object result);

    @Override
    default void accept(Object value) {
        onResult(value);
    }
}
