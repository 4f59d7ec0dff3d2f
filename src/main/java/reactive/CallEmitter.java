package reactive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import cancellation.Cancelable;
import functional.ThrowingConsumer;

/**
 * Receives a call's one outcome and hands it to the subscriber; anything after the first outcome,
 * or after a cancel, is dropped.
 */
public final class CallEmitter implements Cancelable {
    public final ThrowingConsumer onSuccess;
    public final ThrowingConsumer onError;
    public final List<Cancelable> cancellers = new ArrayList<>();
    public boolean done;

    public CallEmitter(ThrowingConsumer onSuccess, ThrowingConsumer onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    /** Keeps what stops the running work (the HTTP call), for cancel. */
    public void setCanceller(Cancelable canceller) {
        addCanceller(canceller);
    }

    public void addCanceller(Cancelable canceller) {
        boolean cancelNow;
        synchronized (this) {
            cancelNow = done;
            if (!done) {
                cancellers.add(canceller);
            }
        }
        if (cancelNow) {
            canceller.cancel();
        }
    }

    public synchronized boolean isCancelled() {
        return done;
    }

    private synchronized boolean finish() {
        if (done) {
            return false;
        }
        done = true;
        cancellers.clear();
        return true;
    }

    public void onSuccess(Object value) {
        if (finish() && onSuccess != null) {
            try {
                onSuccess.accept(value);
            } catch (IOException e) {
                // The subscriber failed on the value; that goes to its error handler, as in Rx.
                deliverError(e);
            }
        }
    }

    public void onError(Throwable error) {
        if (finish()) {
            deliverError(error);
        }
    }

    /** With no error handler the error is thrown on, so it is never lost silently. */
    private void deliverError(Throwable error) {
        if (onError != null) {
            try {
                onError.accept(error);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } else if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        } else {
            throw new RuntimeException(error);
        }
    }

    @Override
    public void cancel() {
        List<Cancelable> running;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            running = new ArrayList<>(cancellers);
            cancellers.clear();
        }
        for (Cancelable canceller : running) {
            canceller.cancel();
        }
    }
}
