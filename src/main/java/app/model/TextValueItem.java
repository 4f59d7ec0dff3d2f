/*
 * Serializable key/text pair whose inverted flag depends on which constructor runs: text first
 * gives false, key first gives true. Two String arguments match both constructors and need a cast
 * to pick one.
 */
package app.model;

public final class TextValueItem extends SerializableModel {
    public final String key;
    public final CharSequence text;
    public final boolean inverted;
    /**
     * Creates a regular (non-inverted) item.
     **/
    public TextValueItem(final CharSequence text, String collapsedKey) {
        this.key = collapsedKey;
        this.text = text;
        this.inverted = false;
    }

    /**
     * Creates an inverted item.
     **/
    public TextValueItem(final String title, final CharSequence text) {
        this.key = title;
        this.text = text;
        this.inverted = true;
    }
}
