/*
 * Immutable key and Long value pair with value-based equality, used as the row type that
 * PreferenceDao inserts.
 */
package app.persistence;

import java.util.Objects;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Two preferences are equal when both key and value match, where a null value equals only
     * another null value.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Preference)) return false;

        Preference other = (Preference) o;

        if (!Objects.equals(key, other.key)) return false;
        if (!Objects.equals(value, other.value)) return false;

        return true;
    }

    /**
     * Multiplies the key hash by 31 and adds the value's hash, or 0 for a null value; the key must
     * be non-null here.
     */
    @Override
    public final int hashCode() {
        int result = key.hashCode();
        result = 31 * result + (value == null ? 0 : value.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Preference(key=" + key + ", value=" + value + ")";
    }
}
