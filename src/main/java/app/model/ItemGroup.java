/*
 * Section row holding a list of models and a total; the total is supplied separately and not
 * derived from the list's size.
 */
package app.model;

import java.util.ArrayList;

public final class ItemGroup extends SectionRow {
    final public ArrayList<SerializableModel> items;
    final public int total;

    public ItemGroup(final int total, final ArrayList<SerializableModel> items) {
        this.items = items;
        this.total = total;
    }

}
