/*
 * Suspension frame for CoroutineOwner.processStream, saving an input and a state value across
 * pauses. On resume it stores the value, sets label's sign bit and calls processStream with this
 * frame.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ProcessStreamContinuation extends ContinuationImpl {
  public Object input;

  public int label;

  public Object stateValue;

  public Object result;

  public final CoroutineOwner owner;

  public ProcessStreamContinuation(CoroutineOwner owner, Continuation<? super Object> completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    return owner.processStream(this);
  }
}
