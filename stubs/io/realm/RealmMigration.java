package io.realm;

/**
 * Stand-in for Realm's RealmMigration (the native Realm core can't run on a JVM): the step that
 * brings a stored schema from oldVersion up to newVersion.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
