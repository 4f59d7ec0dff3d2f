package internals;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine of a scoped block (a flow's collection, coroutineScope): it runs in the given
 * context and hands its result on to the caller's continuation.
 */
public abstract class ScopeCoroutine implements Continuation {
    public final Continuation uCont;
    public final CoroutineContext context;
    /** Set once, by the first cancellation; null while the scope runs. */
    public Throwable cancellationCause;

    public ScopeCoroutine(Continuation completion, CoroutineContext context) {
        this.uCont = completion;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public void resumeWith(Object result) {
        this.uCont.resumeWith(result);
    }

    /**
     * A child that was merely cancelled leaves this scope running; a child that failed cancels it.
     * Returns true when the cause has been handled here.
     */
    public boolean childCancelled(Throwable cause) {
        if (cause instanceof CancellationException) {
            return true;
        }
        return cancelImpl(cause);
    }

    /**
     * Cancels this scope with cause. Only the first call counts: it returns true, later ones
     * return false and keep the first cause.
     */
    public synchronized boolean cancelImpl(Throwable cause) {
        if (this.cancellationCause != null) {
            return false;
        }
        this.cancellationCause = cause != null ? cause : new CancellationException("Scope was cancelled");
        return true;
    }
}
