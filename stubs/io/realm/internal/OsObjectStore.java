package io.realm.internal;

/**
 * Stand-in for Realm's OsObjectStore (native, can't run on a JVM): the schema version of an
 * OsSharedRealm stand-in.
 */
public final class OsObjectStore {
    public static final long SCHEMA_NOT_VERSIONED = -1L;

    private OsObjectStore() {
    }

    public static long getSchemaVersion(OsSharedRealm sharedRealm) {
        return sharedRealm.schemaVersion;
    }

    public static void setSchemaVersion(OsSharedRealm sharedRealm, long schemaVersion) {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("The schema version can only be set in a write transaction");
        }
        sharedRealm.schemaVersion = schemaVersion;
    }
}
