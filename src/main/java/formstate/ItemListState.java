/*
 * Stores the given item list after passing it to w_2.o in the constructor.
 */
package formstate;

import util.StringUtils;

import java.util.List;

import okio.w_2;

public final class ItemListState extends StringUtils {
    public final List items;

    public ItemListState(List items) {
        super();
        w_2.o(items);
        this.items = items;
    }
}
