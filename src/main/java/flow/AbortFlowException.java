/*
 * Cancellation exception that carries the object that aborted a flow and a fixed message; filling
 * in the stack trace leaves the trace empty instead of recording the call stack.
 */
package flow;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {

    public final transient Object owner;

    public AbortFlowException(final Object value) {
        super("Flow was aborted, no more elements needed");
        this.owner = value;
    }

    @Override
    public final Throwable fillInStackTrace() {
        StackTraceElement[] emptyTrace = new StackTraceElement[0];
        this.setStackTrace(emptyTrace);
        return this;
    }
}
