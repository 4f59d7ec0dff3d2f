package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for the data flow of the file-backed store (see CoroutineOwner): nothing collects it,
 * so an emit finishes at once.
 */
public class FlowEmitter {
    public Object emit(Object value, Continuation<? super Object> frame) {
        return Unit.INSTANCE;
    }
}
