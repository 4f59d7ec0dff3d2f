package io.realm;

/**
 * Stand-in for Realm's RealmObject (io.realm:realm-android-library), whose object store is native
 * Android code that can't run on a JVM. Here a model row is a plain Java object; the models only
 * need this base class to extend.
 */
public abstract class RealmObject {
}
