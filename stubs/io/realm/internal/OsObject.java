package io.realm.internal;

import io.realm.RealmModel;
import io.realm.RealmObjectChangeListener;

/**
 * Stand-in for Realm's OsObject (native object store that can't run on a JVM); only its pair of
 * an object and its change listener is used here.
 */
public final class OsObject {
    private OsObject() {
    }

    public static class ObjectObserverPair<T extends RealmModel>
            extends ObserverPairList.ObserverPair<T, RealmObjectChangeListener<T>> {
        public ObjectObserverPair(T observer, RealmObjectChangeListener<T> listener) {
            super(observer, listener);
        }
    }
}
