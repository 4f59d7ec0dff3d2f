/*
 * Suspension state for FlowEmitter.emit: on resume the value lands in value, label gets its sign
 * bit set, and emit is called again with a null item and this frame.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
  public int label;

  public Object value;

  public final FlowEmitter emitter;

  public EmitContinuation(FlowEmitter emitter, Continuation<? super Object> completion) {
    super(completion);
    this.emitter = emitter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    value = obj;
    label |= Integer.MIN_VALUE;
    return emitter.emit(null, this);
  }
}
