/*
 * NamedItem that adds a boxed Boolean flag, which can therefore be null.
 */
package app.model;

public final class FlaggedItem extends NamedItem{
    public final Boolean flagged;
    public FlaggedItem(String title, ListType category, Boolean flagged) {
        super(title,  category);
        this.flagged = flagged;
    }
}
