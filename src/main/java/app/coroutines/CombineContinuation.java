/*
 * Keeps the suspension state of CoroutineOwner.combine, with slots for two intermediate values. On
 * resume it saves the value, sets label's sign bit and calls combine with this frame and null for
 * both other arguments.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CombineContinuation extends ContinuationImpl {
  public Object first;

  public CoroutineOwner ownerRef;

  public int label;

  public Object second;

  public Object result;

  public final CoroutineOwner owner;

  public CombineContinuation(CoroutineOwner owner, Continuation<? super Object> completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    return owner.combine(this, null, null);
  }
}
