/*
 * Bundles what a coroutine node carries: the block to run, the caller's context, a ContextState
 * and the previous Outcome.
 */
package app.coroutines;

import core.ContextState;
import core.ContextStateBase;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

import checks.ErrorReporter;

public final class CoroutineState extends CoroutineNode {
  public final Function2 block;

  public final CoroutineContext callerContext;

  public final Outcome previous;

  public final ContextState state;

  public CoroutineState(Function2 block, ContextStateBase stateBase, Outcome outcome, CoroutineContext callerContext) {
    super();
    // Only callerContext goes through ErrorReporter.checkParameter; block, stateBase and outcome
    // are stored as given.
    ErrorReporter.checkParameter(callerContext, "callerContext");
    this.block = block;
    state = stateBase;
    previous = outcome;
    this.callerContext = callerContext;
  }
}
