/*
 * Node for a selectable list. Built from an ItemSource, it is a selected, collapsed parent with
 * one unselected, collapsed child per source item, in the source's order. Equality and hashing use
 * only source and value, so children and the two flags never affect them.
 */
package selection;

import java.util.ArrayList;
import java.util.Iterator;

public final class SelectableItem {
    public ItemSource source;
    public ArrayList children;
    public Object value;
    public boolean selected;
    public boolean expanded;

    public SelectableItem(ItemSource source) {
        this.source = source;
        this.selected = true;
        this.expanded = false;
        ArrayList children = new ArrayList();
        // The source must be non-null, and so must the list it returns.
        Iterator iterator = source.getItems().iterator();
        while (iterator.hasNext()) {
            // Children come from the no-arg constructor, so their source and children stay null.
            SelectableItem selectableItem = new SelectableItem();
            selectableItem.value = iterator.next();
            selectableItem.selected = false;
            selectableItem.expanded = false;
            children.add(selectableItem);
        }
        this.children = children;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class is required, so a subclass instance is never equal.
        if (o == null || SelectableItem.class != o.getClass()) {
            return false;
        }
        SelectableItem selectableItem = (SelectableItem) o;
        if (this.source != null ? !this.source.equals(selectableItem.source) : selectableItem.source != null) {
            return false;
        }
        Object obj = selectableItem.value;
        Object obj2 = this.value;
        if (obj2 != null) {
            return obj2.equals(obj);
        }
        return obj == null;
    }

    @Override
    public final int hashCode() {
        Object obj = this.source;
        int hashCode = obj != null ? obj.hashCode() : 0;
        Object obj2 = this.value;
        return (hashCode * 31) + (obj2 != null ? obj2.hashCode() : 0);
    }

    public SelectableItem() {
    }
}
