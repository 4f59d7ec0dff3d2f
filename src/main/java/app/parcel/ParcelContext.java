package app.parcel;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The ids of the objects one parcel holds (Parceler's identity collection). An object written
 * twice goes out the second time as its id only, and reading the id back gives the same
 * instance, so shared references and cycles survive the trip.
 */
public final class ParcelContext {
    /** Held by an id whose object is still being read; meeting it again means a loop. */
    public static final Object PLACEHOLDER = new Object();

    public final Map<Integer, Object> objects = new HashMap<>();
    // Compared by identity: two equal but separate objects are two entries in the parcel.
    public final Map<Object, Integer> ids = new IdentityHashMap<>();

    /** The id the object was written under, or -1 when it is not in this parcel yet. */
    public int getId(Object object) {
        Integer id = ids.get(object);
        return id == null ? -1 : id;
    }

    /** Gives the object the next free id and returns that id. */
    public int reserveId(Object object) {
        int id = objects.size();
        put(id, object);
        return id;
    }

    public boolean containsId(int id) {
        return objects.containsKey(id);
    }

    public boolean isLoop(int id) {
        return objects.get(id) == PLACEHOLDER;
    }

    public Object getObject(int id) {
        return objects.get(id);
    }

    public void put(int id, Object object) {
        objects.put(id, object);
        ids.put(object, id);
    }
}
