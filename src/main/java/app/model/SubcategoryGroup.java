/*
 * Section row with member models, a separately supplied count, an optional leading named item and
 * an optional trailing lastItem. visibleRows flattens these into the rows a list shows.
 */
package app.model;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class SubcategoryGroup extends SectionRow {
    public final ArrayList<SerializableModel> members;
    public final int count;
    public NamedItem named;
    public SerializableModel lastItem;

    public SubcategoryGroup(final int count, final ArrayList<SerializableModel> members) {
        this.members = members;
        this.count = count;
    }

    // When expanded, at most the first ten members are included.
    public List<SerializableModel> visibleRows(boolean includeSubcategories) {
        final List<SerializableModel> list = new LinkedList<>();
        // The named item is added even when includeSubcategories is false, so a collapsed group
        // still yields that one row.
        if (this.named != null) list.add(named);
        if (includeSubcategories)  {
            if (this.members != null) {
                // Taking the min keeps subList's end within bounds. For example, 14 members give
                // members 0 to 9, and 4 members give all 4.
                list.addAll(this.members.subList(0, Integer.min(this.members.size(), 10)));
            }
            if (this.lastItem != null) list.add(this.lastItem);
        }
        return list;
    }
}
