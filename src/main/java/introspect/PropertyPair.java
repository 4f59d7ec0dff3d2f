package introspect;

import annotation.PropertyKind;

/**
 * A creator (member, a PropertyInfo) with the binding mode it was declared with.
 */
public final class PropertyPair {
    public final Object member;
    public final PropertyKind mode;

    public PropertyPair(Object member, PropertyKind mode) {
        this.member = member;
        this.mode = mode;
    }
}
