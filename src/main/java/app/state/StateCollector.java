/*
 * Forwards each value emitted by a flow, cast to IntentDataCreator, to the handler together with
 * the fixed target. It returns Unit, so collection resumes without suspending.
 */
package app.state;

import app.model.StateTarget;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateCollector implements FlowCollector {
    public final CompletedArgumentDataCreator handler;
    public final StateTarget target;

    public StateCollector(CompletedArgumentDataCreator handler, StateTarget target) {
        this.handler = handler;
        this.target = target;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        this.handler.handle(this.target, (IntentDataCreator) obj);
        return Unit.INSTANCE;
    }
}
