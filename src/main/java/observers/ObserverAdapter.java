package observers;

import java.io.IOException;

import functional.ThrowingConsumer;
import reactive.ResultConsumer;

/**
 * Subscribes a value consumer to a call or stream: each value goes to the consumer; a consumer
 * that fails with IOException is a bug in the app, so it is thrown on unchecked.
 */
public final class ObserverAdapter implements ResultConsumer {
    public final ThrowingConsumer consumer;

    public ObserverAdapter(ThrowingConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object value) {
        try {
            consumer.accept(value);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
