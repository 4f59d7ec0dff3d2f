package types;

/**
 * A class as a hash-map key for the deserializer lookups. The fields are public so a lookup can
 * reuse one key for a walk over supertypes; whoever changes type must set className and hash to
 * match it.
 */
public final class ClassKey {
    public Class type;
    public String className;
    public int hash;

    public ClassKey(Class type) {
        this.type = type;
        this.className = type.getName();
        this.hash = className.hashCode();
    }

    /** Two keys are equal when they name the very same class (not just the same class name). */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other != null && other.getClass() == getClass() && ((ClassKey) other).type == type;
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public String toString() {
        return className;
    }
}
