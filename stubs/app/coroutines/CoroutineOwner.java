package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for the file-backed data store whose suspend steps the app.coroutines frames resume
 * (the app's copy of a data-store library's private store; neither is in the first commit, and
 * the served library keeps these steps private). Nothing in the app builds a store, so each step
 * finishes at once, without suspending, and reads or writes nothing.
 */
public class CoroutineOwner {
    public Object awaitResult(Continuation<? super Object> frame) {
        return Unit.INSTANCE;
    }

    public Object combine(Continuation<? super Object> frame, Object first, Object second) {
        return Unit.INSTANCE;
    }

    public Object iterate(Continuation<? super Object> frame) {
        return Unit.INSTANCE;
    }

    public Object openStream(Continuation<? super Object> frame) {
        return Unit.INSTANCE;
    }

    public Object processStream(Continuation<? super Object> frame) {
        return Unit.INSTANCE;
    }

    public Object readChunks(Continuation<? super Object> frame) {
        return Unit.INSTANCE;
    }

    public Object writeFile(Object data, Continuation<? super Object> frame) {
        return Unit.INSTANCE;
    }

    public static Object collectValues(CoroutineOwner owner, Object update, Continuation<? super Object> frame) {
        return Unit.INSTANCE;
    }
}
