package cache;

/**
 * Key of a serializer cache: a class or type descriptor, and whether the serializer is the typed
 * one.
 */
public final class CacheKey {
    public final Object type;
    public final boolean typed;

    public CacheKey(Object type, boolean typed) {
        this.type = type;
        this.typed = typed;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) o;
        return typed == other.typed && type.equals(other.type);
    }

    @Override
    public int hashCode() {
        return typed ? type.hashCode() - 1 : type.hashCode();
    }
}
