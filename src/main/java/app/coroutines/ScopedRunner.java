/*
 * Runs a suspend block through its continuation and exposes the CoroutineDispatcher it uses.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function2;

public interface ScopedRunner {
  Object execute(Function2 block, Continuation continuation);

  CoroutineDispatcher getDispatcher();
}
