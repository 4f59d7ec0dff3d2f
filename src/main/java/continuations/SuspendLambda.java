package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of a suspending lambda: the continuation Kotlin's coroutine machinery resumes, plus the
 * number of arguments the lambda takes. Subclasses make a fresh instance per call in create and
 * run their body in invokeSuspend.
 */
public abstract class SuspendLambda extends ContinuationImpl {
    public final int arity;

    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, Continuation<?> completion) {
        super((Continuation<Object>) completion);
        this.arity = arity;
    }
}
