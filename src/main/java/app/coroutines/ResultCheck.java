/*
 * A two-argument suspend lambda that tests an Outcome against one captured at construction. create
 * copies the capture into a fresh instance holding the first argument as receiver; invoke builds
 * that instance and runs it at once with Unit.
 */
package app.coroutines;

import continuations.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import serialization.ResultUtils;

import kotlin.Unit;

public final class ResultCheck extends SuspendLambda implements Function2 {
  public final Outcome captured;

  public Object receiver;

  public ResultCheck(Outcome outcome, Continuation<? super ResultCheck> completion) {
    super(2, completion);
    captured = outcome;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    ResultCheck resultCheck = new ResultCheck(captured, completion);
    Object obj = value;
    resultCheck.receiver = obj;
    return resultCheck;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    return ((ResultCheck) create((Outcome) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultUtils.throwIfFailure(obj);
    Outcome outcome = (Outcome) receiver;
    Outcome expected = captured;
    // True only when the captured outcome is neither Success nor Failure and the receiver is that
    // very object; a Failure compared with itself still yields false.
    return !(expected instanceof Success) && !(expected instanceof Failure) && outcome == expected;
  }
}
