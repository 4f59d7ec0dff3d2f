package app.parcel;

import org.parceler.IdentityCollection;

/**
 * The ids of the objects one parcel holds, kept by Parceler's IdentityCollection. An object
 * written twice goes out the second time as its id only, and reading the id back gives the same
 * instance, so shared references and cycles survive the trip.
 */
public final class ParcelContext {
    /** Reserved for an object still being read; meeting its id again means a loop. */
    public static final Object PLACEHOLDER = new Object();

    public final IdentityCollection ids = new IdentityCollection();

    /** The id the object was written under, or -1 when it is not in this parcel yet. */
    public int getId(Object object) {
        return ids.getKey(object);
    }

    /** Gives the object (or, for PLACEHOLDER, a reservation) the next free id and returns it. */
    public int reserveId(Object object) {
        return object == PLACEHOLDER ? ids.reserve() : ids.put(object);
    }

    public boolean containsId(int id) {
        return ids.containsKey(id);
    }

    public boolean isLoop(int id) {
        return ids.isReserved(id);
    }

    public Object getObject(int id) {
        return ids.get(id);
    }

    public void put(int id, Object object) {
        ids.put(id, object);
    }
}
