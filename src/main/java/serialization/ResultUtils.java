package serialization;

import kotlin.ResultKt;

/**
 * Helpers for the Result value a coroutine is resumed with; Kotlin's stdlib does the work.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    // A resume value that carries a failure rethrows its exception; any other value passes.
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
