/*
 * Dagger factory for the RealmConfiguration. Each get() fetches a migration from its provider and
 * passes it to DatabaseModule, which builds a configuration at schema version 3 around it.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

public final class DatabaseModule_ProvideRealmConfigurationFactory implements Factory<RealmConfiguration> {

    private final DatabaseModule module;
    /**
     * If this provider yields null, DatabaseModule throws IllegalArgumentException before the
     * result ever reaches the null check here.
     */
    private final Factory<RealmMigration> migrationManagerProvider;

    public DatabaseModule_ProvideRealmConfigurationFactory(
            DatabaseModule module,
            Factory<RealmMigration> migrationManagerProvider) {
        this.module = module;
        this.migrationManagerProvider = migrationManagerProvider;
    }

    public static DatabaseModule_ProvideRealmConfigurationFactory create(
            DatabaseModule module,
            Factory<RealmMigration> migrationManagerProvider) {
        return new DatabaseModule_ProvideRealmConfigurationFactory(module, migrationManagerProvider);
    }

    /**
     * Preconditions.checkNotNull guards the built configuration against null.
     */
    public static RealmConfiguration provideRealmConfiguration(DatabaseModule instance, RealmMigration migration) {
        RealmConfiguration c = instance.provideRealmConfiguration(migration);
        Preconditions.checkNotNull(c);
        return c;
    }

    @Override
    public RealmConfiguration get() {
        return provideRealmConfiguration(module, migrationManagerProvider.get());
    }

}
