package databind;

/**
 * A type the deserializer lookups are asked about, by its raw class.
 */
public class JavaType {
    public final Class rawClass;

    public JavaType(Class rawClass) {
        this.rawClass = rawClass;
    }

    /** True for an enum and for an enum constant's own body class, which extends the enum. */
    public final boolean isEnumType() {
        return Enum.class.isAssignableFrom(rawClass);
    }
}
