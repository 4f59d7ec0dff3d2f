package y7;

import B7.Subscription;

/**
 * Stops a bus subscription: it gets no further values.
 */
public final class DisposeHelper {

    private DisposeHelper() {
    }

    public static void dispose(Subscription subscription) {
        subscription.disposed = true;
    }
}
