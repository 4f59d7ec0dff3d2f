package io.realm;

import java.util.AbstractList;

/**
 * Stand-in for Realm's RealmResults (native object store that can't run on a JVM): a live view
 * of the rows of one model class held in memory by the Realm, so later writes show in it.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;

    RealmResults(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        return (E) realm.rows(clazz).get(location);
    }

    @Override
    public int size() {
        return realm.rows(clazz).size();
    }

    /** Deletes every row of the class; as in Realm, only inside a write transaction. */
    public boolean deleteAllFromRealm() {
        if (size() > 0) {
            realm.deleteAll(clazz);
            return true;
        }
        return false;
    }
}
