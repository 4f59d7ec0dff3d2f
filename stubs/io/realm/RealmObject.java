package io.realm;

/**
 * Stand-in for Realm's RealmObject (io.realm:realm-android-library). Realm's storage engine is
 * native Android code that can't run on a JVM, so the app's models extend this plain base here;
 * an object the in-memory Realm holds knows that Realm, so it can delete itself.
 */
public abstract class RealmObject implements RealmModel {
    // The Realm holding this object; null while it is unmanaged.
    transient Realm realm;

    /** Removes the object from its Realm; as in Realm, only inside a write transaction. */
    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realm.delete(this);
    }
}
