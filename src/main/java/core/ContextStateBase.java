/*
 * A one-shot result: whichever of complete or completeExceptionally runs first stores its value or
 * failure and opens the latch, and await blocks on that latch, then returns the value or rethrows
 * the failure.
 */
package core;

import java.util.concurrent.CountDownLatch;

/**
 * ContextState that completes once: later complete calls return false and change nothing.
 */
public class ContextStateBase implements ContextState {
    public final CountDownLatch done = new CountDownLatch(1);
    public Object value;
    public Throwable exception;

    @Override
    public synchronized boolean complete(Object value) {
        // The count reaches zero on the first completion, so any later call, checked under the
        // same lock, returns false.
        if (done.getCount() == 0) {
            return false;
        }
        this.value = value;
        done.countDown();
        return true;
    }

    @Override
    public synchronized boolean completeExceptionally(Throwable exception) {
        if (done.getCount() == 0) {
            return false;
        }
        this.exception = exception;
        done.countDown();
        return true;
    }

    @Override
    public Object await() throws InterruptedException {
        done.await();
        if (exception != null) {
            // The failure comes back wrapped in IllegalStateException.
            throw new IllegalStateException(exception);
        }
        return value;
    }
}
