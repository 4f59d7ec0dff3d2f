/*
 * Dagger factory at the root of the database chain: it needs only DatabaseModule and gets a new
 * RealmMigrationManager from it on each get().
 */
package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.realm.RealmMigration;

public final class DatabaseModule_ProvideRealmMigrationManagerFactory
        implements Factory<RealmMigration> {

    private final DatabaseModule module;

    public DatabaseModule_ProvideRealmMigrationManagerFactory(DatabaseModule module) {
        this.module = module;
    }

    public static DatabaseModule_ProvideRealmMigrationManagerFactory create(DatabaseModule module) {
        return new DatabaseModule_ProvideRealmMigrationManagerFactory(module);
    }

    /**
     * The null check matters downstream, because the configuration factory refuses a null
     * migration.
     */
    public static RealmMigration provideRealmMigrationManager(DatabaseModule instance) {
        RealmMigration r = instance.provideRealmMigrationManager();
        Preconditions.checkNotNull(r);
        return r;
    }

    @Override
    public RealmMigration get() {
        return provideRealmMigrationManager(module);
    }

}
