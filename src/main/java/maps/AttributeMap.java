package maps;

import androidx.collection.ArrayMap;

/**
 * The small map the parcel writers keep their caches in; androidx's ArrayMap does the work.
 */
public class AttributeMap<K, V> extends ArrayMap<K, V> {
}
