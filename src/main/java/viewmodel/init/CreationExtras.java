package viewmodel.init;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra values handed to a view-model factory when it builds a view model, keyed by their kind.
 */
public abstract class CreationExtras {
    // Insertion order is kept, so a copy lists its entries in the order they were added.
    public final Map extras = new LinkedHashMap();
}
