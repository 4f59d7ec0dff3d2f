package annotation;

/**
 * How a creator binds its arguments (Jackson's JsonCreator.Mode): from named properties, as one
 * delegated value, chosen by default, or not at all.
 */
public enum PropertyKind {
    DEFAULT,
    DELEGATING,
    PROPERTIES,
    DISABLED
}
