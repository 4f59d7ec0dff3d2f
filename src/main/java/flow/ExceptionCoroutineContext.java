/*
 * Pairs a coroutine context with a throwable; folding, key lookup, key removal and combination all
 * return whatever the wrapped context returns.
 */
package flow;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

// Coroutine context that keeps a captured exception and delegates every operation to another context
public final class ExceptionCoroutineContext implements CoroutineContext {
    public final CoroutineContext delegate;
    /**
     * Stored only; none of the four context operations reads it.
     */
    public final Throwable exception;

    public ExceptionCoroutineContext(final CoroutineContext continuation, final Throwable value) {
        this.exception = value;
        this.delegate = continuation;
    }

    @Override
    public final Object fold(Object r, Function2 operation) {
        return this.delegate.fold(r, operation);
    }

    @Override
    public final Element get(Key key) {
        return this.delegate.get(key);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // The result comes from the delegate alone, so the returned context does not include this
        // wrapper or its exception.
        return this.delegate.plus(context);
    }
}
