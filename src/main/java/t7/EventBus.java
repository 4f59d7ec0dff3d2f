package t7;

import java.util.ArrayList;
import java.util.List;

import B7.Subscription;

/**
 * A bus that keeps the last value posted: a new subscriber gets it at once, then every later post.
 * Screens use one to hand a list to the screen they open (SubCategoryDataHolder.bus).
 */
public final class EventBus {

    private final List<Subscription> subscribers = new ArrayList<>();
    private Object lastValue;

    public synchronized void post(Object value) {
        lastValue = value;
        for (Subscription subscriber : new ArrayList<>(subscribers)) {
            deliver(subscriber, value);
        }
    }

    public synchronized void subscribe(Subscription subscriber) {
        subscribers.add(subscriber);
        if (lastValue != null) {
            deliver(subscriber, lastValue);
        }
    }

    private void deliver(Subscription subscriber, Object value) {
        // A disposed subscriber is dropped the next time the bus reaches it.
        if (subscriber.disposed) {
            subscribers.remove(subscriber);
        } else {
            subscriber.onNext(value);
        }
    }
}
