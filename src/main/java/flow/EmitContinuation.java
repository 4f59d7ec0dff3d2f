/*
 * Continuation for PredeterminationHistoryFilter.emit: when resumed it stores the result, sets the
 * sign bit of label and calls emit again with a null value and itself as the continuation.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public final PredeterminationHistoryFilter flow;
    public Object result;
    public int label;

    public EmitContinuation(PredeterminationHistoryFilter flowFilter2, Continuation completion) {
        super(completion);
        this.flow = flowFilter2;
    }

    @Override
    public final Object invokeSuspend(Object value) {

        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
