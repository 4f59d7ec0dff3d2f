/*
 * Serializable model pairing a name with a boxed Integer value, which may be null.
 */
package app.model;

public final class ValueItem extends SerializableModel {
    public final String name;
    public final Integer value;

    public ValueItem(final String name, final Integer count) {
        this.name = name;
        this.value = count;
    }
}
