/*
 * Serializes onNext, onError and onComplete calls that may arrive from several threads, so the
 * downstream subscriber sees them one at a time. The first caller to find emitting false becomes
 * the emitter and delivers directly. Concurrent callers instead append their value or terminal
 * marker to a ValueQueue, created under the object's lock when first needed, and the emitter
 * drains that queue until it is empty. done is set only under the lock and stops further signals.
 * The instance also serves as the downstream's Subscription, forwarding request and cancel to the
 * upstream stored in onSubscribe.
 */
package app.rx.serialized;

import app.call.FlowableSubscriber;
import app.collections.ValueQueue;
import app.rx.Subscriber;
import app.rx.Subscription;
import app.rx.notification.ErrorNotification;
import app.rx.notification.PredeterminationHistoryFilter;
import app.rx.util.SubscriptionUtils;
import serialization.LayoutDirectionUtils;

public final class SerializedSubscriber<T> implements FlowableSubscriber<T>, Subscription {

    public final Subscriber<? super T> downstream;

    public Subscription upstream;

    public boolean emitting;

    public ValueQueue queue;

    public volatile boolean done;

    public SerializedSubscriber(Subscriber<? super T> actual) {
        this.downstream = actual;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Only when SubscriptionUtils.validate accepts s is it stored, and this wrapper rather
        // than s is handed downstream, so request and cancel pass through here.
        if (SubscriptionUtils.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        // Unlocked early exit; done is volatile so a terminal signal from another thread is seen,
        // and it is checked again under the lock.
        if (done) {
            return;
        }

        ValueQueue queue;
        if (t == null) {
            // A null value cancels upstream and is turned into an error sent through onError, so
            // it is serialized like any other terminal signal.
            upstream.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }

            // Another thread is delivering, so the value is queued for that thread rather than
            // passed to downstream concurrently.
            if (emitting) {
                queue = this.queue;
                if (queue == null) {
                    queue = new ValueQueue();
                    this.queue = queue;
                }
                queue.append(t);
                return;
            }
            emitting = true;
        }

        downstream.onNext(t);

        // Takes the whole queue under the lock and drains it outside the lock, repeating until no
        // new items have arrived; emitting is cleared only when the queue is found empty under the
        // lock.
        for (; ; ) {
            synchronized (this) {
                queue = this.queue;
                if (queue == null) {
                    emitting = false;
                    return;
                }
                this.queue = null;
            }

            // A true result from drain ends emission without clearing emitting, so later onNext
            // calls only queue.
            if (queue.drain(downstream)) {
                return;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            LayoutDirectionUtils.reportError(t);
            return;
        }

        boolean reportError;

        synchronized (this) {
            if (done) {
                reportError = true;
            } else if (emitting) {
                done = true;

                ValueQueue queue = this.queue;
                if (queue == null) {
                    queue = new ValueQueue();
                    this.queue = queue;
                }
                // the error replaces the first queued slot so the emitting thread delivers it
                ((Object[]) queue.buffer)[0] = new ErrorNotification(t);
                return;
            } else {
                // No thread is emitting, so this call marks done and claims emitting, which keeps
                // any other signal from reaching downstream after the error.
                done = true;
                emitting = true;
                reportError = false;
            }
        }
        if (reportError) {
            LayoutDirectionUtils.reportError(t);
            return;
        }

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }

            // While another thread emits, done is left unset and the COMPLETE marker is queued, so
            // that thread delivers it after the earlier values.
            if (emitting) {
                ValueQueue queue = this.queue;
                if (queue == null) {
                    queue = new ValueQueue();
                    this.queue = queue;
                }
                queue.append(PredeterminationHistoryFilter.COMPLETE);
                return;
            }
            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }
}
