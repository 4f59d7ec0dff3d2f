package sections;

import java.util.List;

/**
 * One entry of a sectioned amount list (recycler.SectionedRecyclerAdapter, ClaimStatusDetailsAdapter):
 * a section of amounts or the divider between sections. getRows are what opening it shows under it.
 */
public interface SectionItem {
    List getRows();
}
