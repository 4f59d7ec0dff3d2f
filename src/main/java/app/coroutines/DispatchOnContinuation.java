/*
 * Keeps the state of SuspendScope.dispatchOn between suspensions, including an iterator and a key.
 * Resuming stores the value, sets label's sign bit and re-enters dispatchOn with the scope, two
 * null arguments and this frame.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.io.Serializable;
import java.util.Iterator;

import scopes.SuspendScope;

public final class DispatchOnContinuation extends ContinuationImpl {
  public Iterator iterator;

  public int label;

  public Serializable key;

  public Object result;

  public final SuspendScope scope;

  public DispatchOnContinuation(SuspendScope scope, Continuation<? super Object> completion) {
    super(completion);
    this.scope = scope;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    return SuspendScope.dispatchOn(scope, null, null, this);
  }
}
