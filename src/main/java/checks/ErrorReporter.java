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

    /** Same check, for callers that use the name the minifier gave it. */
    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Throws NullPointerException naming the expression when a platform call returned null. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Kotlin's message for a null non-null parameter, naming the method that received it (the
     * caller of the check that calls this).
     */
    public static String nullMessage(String paramName) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // 0 is getStackTrace, 1 this method, 2 the check, 3 the method whose parameter was null.
        StackTraceElement caller = trace.length > 3 ? trace[3] : null;
        String method = caller == null ? "<unknown>" : caller.getClassName() + "." + caller.getMethodName();
        return "Parameter specified as non-null is null: method " + method + ", parameter " + paramName;
    }

    /**
     * Drops the frames of the checking class from the top of the trace, so the exception seems
     * thrown where the null came in.
     */
    public static Throwable trimStackTrace(String classNameToDrop, Throwable throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int lastDropped = -1;
        for (int i = 0; i < trace.length; i++) {
            if (classNameToDrop.equals(trace[i].getClassName())) {
                lastDropped = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, lastDropped + 1, trace.length));
        return throwable;
    }
}
