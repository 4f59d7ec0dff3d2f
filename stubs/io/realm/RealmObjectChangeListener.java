package io.realm;

/**
 * Stand-in for Realm's RealmObjectChangeListener (native object store that can't run on a JVM):
 * told when a watched object changes.
 */
public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T object, ObjectChangeSet changeSet);
}
