/*
 * Suspension frame for CoroutineOwner.writeFile, holding the target File and two FileOutputStream
 * slots across pauses. On resume it stores the value, sets label's sign bit and calls writeFile
 * with a null first argument and this frame.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.io.File;
import java.io.FileOutputStream;

public final class WriteFileContinuation extends ContinuationImpl {
  public File file;

  public int label;

  public CoroutineOwner ownerRef;

  public FileOutputStream stream;

  public FileOutputStream tempStream;

  public Object result;

  public final CoroutineOwner owner;

  public WriteFileContinuation(CoroutineOwner owner, Continuation<? super Object> completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    return owner.writeFile(null, this);
  }
}
