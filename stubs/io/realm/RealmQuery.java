package io.realm;

import java.util.List;

/**
 * Stand-in for Realm's RealmQuery (native object store that can't run on a JVM): a query over all
 * rows of one model class, kept in memory by the Realm.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** The first row of the class, or null when there is none. */
    @SuppressWarnings("unchecked")
    public E findFirst() {
        List<RealmObject> rows = realm.rows(clazz);
        return rows.isEmpty() ? null : (E) rows.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz);
    }
}
