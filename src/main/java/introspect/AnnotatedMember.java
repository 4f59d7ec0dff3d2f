package introspect;

/**
 * A field or method of a bean that a property reads or writes through.
 */
public abstract class AnnotatedMember {
}
