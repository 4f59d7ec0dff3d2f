/*
 * Serializable pair of a name and an integer count, both fixed at construction.
 */
package app.model;

public final class CountedItem extends SerializableModel {
    public final String name;
    public final int count;

    public CountedItem(final String name, final int count) {
        this.name = name;
        this.count = count;
    }
}
