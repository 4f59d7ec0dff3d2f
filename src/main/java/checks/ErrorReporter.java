package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks under the name the recovered code gives them. Each hands on to
 * kotlin.jvm.internal.Intrinsics, so messages and exception types are Kotlin's own.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Null-safe equality, as Kotlin's == on objects. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Same check, for callers that use the shorter name. */
    public static void checkNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Same check, for callers that use the older name. */
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Throws NullPointerException naming the expression when a platform call returned null. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
