package flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Continuation with the empty context that ignores any result it is resumed with.
 */
public final class EmptyContinuation implements Continuation {
    /**
     * Single shared instance, created once in the static initializer.
     */
    public static final EmptyContinuation INSTANCE;

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /**
     * Discards every result, including failures, so exceptions resumed here are lost.
     */
    @Override
    public final void resumeWith(Object result) {
    }

    static {
        EmptyContinuation instance = new EmptyContinuation();
        INSTANCE = instance;
    }
}
