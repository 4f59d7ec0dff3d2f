/*
 * Suspension frame for CoroutineOwner.readChunks that keeps only an owner reference besides label
 * and result. On resume it stores the value, sets label's sign bit and re-enters readChunks with
 * this frame.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ReadChunksContinuation extends ContinuationImpl {
  public CoroutineOwner ownerRef;

  public int label;

  public Object result;

  public final CoroutineOwner owner;

  public ReadChunksContinuation(CoroutineOwner owner, Continuation<? super Object> completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    return owner.readChunks(this);
  }
}
