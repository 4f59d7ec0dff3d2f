package io.realm;

/**
 * Stand-in for Realm's DynamicRealm (the native Realm core can't run on a JVM): here it only
 * carries the schema a migration edits, kept in memory.
 */
public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();
    public final io.realm.internal.OsSharedRealm sharedRealm = new io.realm.internal.OsSharedRealm();

    public RealmSchema getSchema() {
        return schema;
    }
}
