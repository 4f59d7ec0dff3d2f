package amounts;

import java.util.Collections;
import java.util.List;

import sections.SectionItem;

/**
 * The line between two amount sections of a claim status; it has no rows to open.
 */
public class AmountDivider implements SectionItem {

    @Override
    public List getRows() {
        return Collections.emptyList();
    }
}
