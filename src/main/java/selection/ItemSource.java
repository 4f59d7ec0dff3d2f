/*
 * Supplies the items from which SelectableItem builds its children.
 */
package selection;

import java.util.List;

public interface ItemSource {
    List getItems();
}
