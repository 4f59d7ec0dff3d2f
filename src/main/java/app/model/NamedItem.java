/*
 * Serializable model with a fixed title and a category that, unlike the title, can be reassigned
 * after construction.
 */
package app.model;

public class NamedItem extends SerializableModel {
    public final String title;
    public ListType category;

    public NamedItem(final String text, final ListType category) {
        this.title = text;
        this.category = category;
    }
}
