package collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * A read-only copy of the items, so later changes to the source do not show in it.
     */
    public static List toList(Iterable items) {
        ArrayList copy = new ArrayList();
        for (Object item : items) {
            copy.add(item);
        }
        return Collections.unmodifiableList(copy);
    }

    /**
     * A read-only set of the items: empty and one-element sets get the shared immutable forms,
     * larger ones keep the source's iteration order.
     */
    public static java.util.Set toSet(java.util.Set items) {
        switch (items.size()) {
            case 0:
                return Collections.emptySet();
            case 1:
                return Collections.singleton(items.iterator().next());
            default:
                return Collections.unmodifiableSet(new java.util.LinkedHashSet(items));
        }
    }
}
