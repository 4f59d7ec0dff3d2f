/*
 * Checks that a serialized subscriber hands signals to its wrapped subscriber one at a time. The
 * Recorder logs every signal it gets, and its onNext for "a" calls back into the same
 * SerializedSubscriber, so those nested signals have to wait until the current delivery returns.
 * The test expects "b" and the completion in that order, nothing after completion, and the request
 * forwarded to the upstream.
 */
package app.rx.serialized;

import static org.junit.Assert.assertEquals;

import app.rx.Subscriber;
import app.rx.Subscription;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SerializedSubscriberTest {

    /** Records what reaches it; its first onNext re-enters the serialized subscriber. */
    static final class Recorder implements Subscriber<Object> {
        final List<Object> events = new ArrayList<>();
        /**
         * Set after construction, because the SerializedSubscriber is built around this Recorder;
         * onNext uses it to re-enter.
         */
        SerializedSubscriber<Object> outer;

        @Override
        public void onSubscribe(Subscription s) {
            events.add("subscribed");
        }

        @Override
        public void onNext(Object o) {
            events.add(o);
            if ("a".equals(o)) {
                // Signals sent while delivering are queued and come after this one, in order.
                outer.onNext("b");
                outer.onComplete();
                // Sent after onComplete, so the expected events stop at "complete" and do not
                // include it.
                outer.onNext("ignored");
            }
        }

        @Override
        public void onError(Throwable t) {
            events.add(t);
        }

        @Override
        public void onComplete() {
            events.add("complete");
        }
    }

    /**
     * Stands as the upstream: it only totals requests and records cancellation, and it never
     * emits.
     */
    static final class Upstream implements Subscription {
        long requested;
        boolean cancelled;

        @Override
        public void request(long n) {
            requested += n;
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }

    @Test
    public void reentrantSignalsAreQueuedAndDeliveredInOrder() {
        Recorder recorder = new Recorder();
        SerializedSubscriber<Object> subscriber = new SerializedSubscriber<>(recorder);
        // Must be set before onNext("a"), which dereferences it.
        recorder.outer = subscriber;
        Upstream upstream = new Upstream();

        subscriber.onSubscribe(upstream);
        subscriber.request(5);
        subscriber.onNext("a");
        // Arrives after completion has been delivered, so it must not reach the recorder.
        subscriber.onNext("late");

        assertEquals(5, upstream.requested);
        assertEquals("[subscribed, a, b, complete]", recorder.events.toString());
    }
}
