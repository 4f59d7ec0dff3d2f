package app.call;

import app.rx.Subscriber;

/**
 * A Subscriber that keeps the stricter rules of the app's flows: calls are never concurrent, and
 * requests are honoured.
 */
public interface FlowableSubscriber<T> extends Subscriber<T> {
}
