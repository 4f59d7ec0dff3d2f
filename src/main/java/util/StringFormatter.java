package util;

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
}
