package io.realm.internal;

/**
 * Stand-in for Realm's OsSharedRealm (native, can't run on a JVM): it keeps the schema version
 * in memory and whether a write transaction is open.
 */
public final class OsSharedRealm {
    long schemaVersion = OsObjectStore.SCHEMA_NOT_VERSIONED;
    private boolean inTransaction;

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }
}
