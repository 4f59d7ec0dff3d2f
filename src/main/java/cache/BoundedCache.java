package cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map of at most maxEntries entries; adding past that drops the oldest one.
 */
public final class BoundedCache {
    public final int maxEntries;
    public final Map map;

    public BoundedCache(int initialEntries, final int maxEntries) {
        this.maxEntries = maxEntries;
        this.map = new LinkedHashMap(initialEntries, 0.8f) {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                return size() > maxEntries;
            }
        };
    }
}
