package B7;

import reactive.ResultConsumer;

/**
 * One subscriber of an EventBus: hands each value it gets to its consumer until it is disposed
 * (y7.DisposeHelper).
 */
public final class Subscription {

    public final ResultConsumer consumer;
    public volatile boolean disposed;

    public Subscription(ResultConsumer consumer) {
        this.consumer = consumer;
    }

    public void onNext(Object value) {
        if (!disposed) {
            consumer.accept(value);
        }
    }
}
