/*
 * Holds one shared SuspendScope, created once when the class loads.
 */
package app.coroutines;

import scopes.SuspendScope;

public abstract class CoroutineHolder {
  public static final SuspendScope SCOPE = new SuspendScope();
}
