package app.collections;

import app.rx.Subscriber;
import app.rx.notification.ErrorNotification;
import app.rx.notification.PredeterminationHistoryFilter;

/**
 * A queue that only grows, in linked arrays of four items; the last slot of each array points to
 * the next. Items are plain values, an ErrorNotification or COMPLETE.
 */
public final class ValueQueue {
    public static final int CAPACITY = 4;

    /** The first array; slot 0 holds the oldest item. */
    public final Object buffer;
    public Object[] tail;
    public int offset;

    public ValueQueue() {
        Object[] head = new Object[CAPACITY + 1];
        this.buffer = head;
        this.tail = head;
    }

    public void append(Object value) {
        int o = offset;
        if (o == CAPACITY) {
            // Full: link a new array from the spare last slot.
            Object[] next = new Object[CAPACITY + 1];
            tail[CAPACITY] = next;
            tail = next;
            o = 0;
        }
        tail[o] = value;
        offset = o + 1;
    }

    /**
     * Hands every item, oldest first, to the subscriber. Returns true once an error or completion
     * was delivered, since nothing may follow it.
     */
    public boolean drain(Subscriber subscriber) {
        Object[] a = (Object[]) buffer;
        while (a != null) {
            for (int i = 0; i < CAPACITY; i++) {
                Object o = a[i];
                if (o == null) {
                    break;
                }
                if (o == PredeterminationHistoryFilter.COMPLETE) {
                    subscriber.onComplete();
                    return true;
                }
                if (o instanceof ErrorNotification) {
                    subscriber.onError(((ErrorNotification) o).e);
                    return true;
                }
                subscriber.onNext(o);
            }
            a = (Object[]) a[CAPACITY];
        }
        return false;
    }
}
