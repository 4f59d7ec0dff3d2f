package disposables;

import cancellation.Cancelable;

/**
 * Holds the one running call a presenter may cancel: disposable is that call's handle (null when
 * none), disposed is set once the holder itself was cleared for good.
 */
public final class DisposableHolder {
    public volatile boolean disposed;
    public Object disposable;

    /** Cancels the handle taken out of a holder; a null handle means nothing was running. */
    public static void dispose(Cancelable disposable) {
        if (disposable != null) {
            disposable.cancel();
        }
    }
}
