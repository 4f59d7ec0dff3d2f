package view.insets;

import java.util.WeakHashMap;

/**
 * Values kept per view, held weakly so a view that is gone frees its entry.
 */
public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewRegistry() {
    }
}
