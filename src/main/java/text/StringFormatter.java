package text;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * String and function helpers the minifier gathered in one place.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Fails with a ClassCastException unless function is a function of the given arity, before a
     * caller keeps it as one.
     */
    public static void checkArity(int arity, Object function) {
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
