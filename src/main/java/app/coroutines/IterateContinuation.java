/*
 * Saved state of CoroutineOwner.iterate across suspensions: the current item, iterator, key, value
 * and CollectionFrame are kept here between pauses. On resume it records the value, sets label's
 * sign bit and calls iterate again with this frame.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.io.Serializable;
import java.util.Iterator;

public final class IterateContinuation extends ContinuationImpl {
  public Object item;

  public Iterator iterator;

  public CoroutineOwner ownerRef;

  public Serializable key;

  public int label;

  public Object value;

  public CollectionFrame frame;

  public Object result;

  public final CoroutineOwner owner;

  public IterateContinuation(CoroutineOwner owner, Continuation<? super Object> completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    return owner.iterate(this);
  }
}
