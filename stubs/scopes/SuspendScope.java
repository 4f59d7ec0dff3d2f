package scopes;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for the file-backed store's migration runner (see app.coroutines.CoroutineOwner):
 * there are no migrations to run, so dispatchOn finishes at once.
 */
public class SuspendScope {
    public static Object dispatchOn(SuspendScope scope, Object migrations, Object data, Continuation<? super Object> frame) {
        return Unit.INSTANCE;
    }
}
