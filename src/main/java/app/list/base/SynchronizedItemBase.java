/*
 * Presenter base holding an item list whose individual calls are synchronized through
 * Collections.synchronizedList.
 */
package app.list.base;

import app.base.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class SynchronizedItemBase extends BasePresenter {
    public static final int DEFAULT_VALUE = 0;
    public final List items = Collections.synchronizedList(new ArrayList<>());
}
