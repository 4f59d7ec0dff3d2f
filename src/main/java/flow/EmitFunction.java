package flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The collector's emit as a three-argument function: (collector, value, continuation).
 */
public final class EmitFunction implements Function3 {
    public static final EmitFunction INSTANCE = new EmitFunction();

    @Override
    public final Object invoke(Object collector, Object value, Object completion) {
        return ((PredeterminationHistoryFilter) collector).emit(value, (Continuation) completion);
    }
}
