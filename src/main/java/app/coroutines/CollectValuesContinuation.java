/*
 * Holds the saved state of CoroutineOwner.collectValues across suspensions, including a
 * ContextState and a data slot. Resuming stores the value, sets the sign bit of label and
 * re-enters collectValues statically with a null second argument and this frame.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import core.ContextState;

import kotlin.coroutines.Continuation;

public final class CollectValuesContinuation extends ContinuationImpl {
  public int label;

  public Object result;

  public Object data;

  public CoroutineOwner ownerRef;

  public ContextState state;

  public final CoroutineOwner owner;

  public CollectValuesContinuation(CoroutineOwner owner, Continuation<? super Object> completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    return CoroutineOwner.collectValues(owner, null, this);
  }
}
