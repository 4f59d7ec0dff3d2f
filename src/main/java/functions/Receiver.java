package functions;

import reactive.ResultConsumer;

/**
 * A call's subscriber that takes its value through receive; as a ResultConsumer it can be handed
 * straight to CallResult.subscribe.
 */
public interface Receiver extends ResultConsumer {
    void receive(Object value);

    @Override
    default void accept(Object value) {
        receive(value);
    }
}
