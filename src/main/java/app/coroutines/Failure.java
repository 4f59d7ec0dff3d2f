/*
 * An Outcome ending in a Throwable; only that throwable goes through ErrorReporter.checkParameter.
 */
package app.coroutines;

import checks.ErrorReporter;

public final class Failure extends Outcome {
  public final Throwable exception;

  public Failure(Throwable throwable) {
    super();
    ErrorReporter.checkParameter(throwable, "finalException");
    exception = throwable;
  }
}
