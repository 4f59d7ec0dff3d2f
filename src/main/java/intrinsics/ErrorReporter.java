package intrinsics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks the Kotlin compiler puts on parameters; Kotlin's own Intrinsics does the work, so
 * the message names the parameter the same way.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    // Throws NullPointerException naming the parameter when value is null.
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
