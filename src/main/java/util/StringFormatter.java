package util;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * String helpers the minifier gathered into one class.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    // Appends value and suffix to a builder that already holds the prefix, e.g. for toString.
    public static String buildString(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    // Fails with a ClassCastException unless function is a function of the given arity, before a
    // caller keeps it as one.
    public static void checkArity(int arity, Object function) {
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
