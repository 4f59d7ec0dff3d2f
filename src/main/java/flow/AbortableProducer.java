/*
 * Scope coroutine built from a completion continuation and a context, whose childCancelled passes
 * a child's cause to its own cancelImpl and returns that result.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import internals.ScopeCoroutine;

public final class AbortableProducer extends ScopeCoroutine {

    @Override
    public final boolean childCancelled(Throwable cause) {
        return this.cancelImpl(cause);
    }

    public AbortableProducer(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
