/*
 * Serializable model holding a code, a label and a description, set once in the constructor in
 * that argument order.
 */
package app.model;

public final class ReferenceItem extends SerializableModel {
    public final String label;
    public final String description;
    public final String code;

    public ReferenceItem(final String code, final String label, final String description) {
        this.code = code;
        this.label = label;
        this.description = description;
    }
}
