package app.coroutines;

import coroutines.Continuation;

import dispatch.Dispatcher;

import functions.Function2;

/**
 * Runs a two-argument suspending block on the dispatcher it reports.
 */
public interface ScopedRunner {
  Object execute(Function2 block, Continuation continuation);

  Dispatcher getDispatcher();
}
