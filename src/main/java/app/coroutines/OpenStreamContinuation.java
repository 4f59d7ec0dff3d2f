/*
 * Keeps the state of CoroutineOwner.openStream between suspensions, including the FileInputStream
 * it works with. Resuming stores the value, sets the sign bit of label and re-enters openStream
 * with this same frame.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.io.FileInputStream;

public final class OpenStreamContinuation extends ContinuationImpl {
  public int label;

  public CoroutineOwner ownerRef;

  public FileInputStream stream;

  public Object result;

  public final CoroutineOwner owner;

  public OpenStreamContinuation(CoroutineOwner owner, Continuation<? super Object> completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    return owner.openStream(this);
  }
}
