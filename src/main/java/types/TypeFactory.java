package types;

import databind.JavaType;

/**
 * Builds the JavaTypes that serializer lookups are asked about.
 */
public final class TypeFactory {
    private static final JavaType UNKNOWN = new JavaType(Object.class);

    /** The type of a value nothing is known about: plain Object. */
    public static JavaType unknownType() {
        return UNKNOWN;
    }
}
