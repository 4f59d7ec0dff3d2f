/*
 * Dagger factory that opens a Realm: each get() obtains a configuration from its provider and asks
 * DatabaseModule to open an instance with it.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;
import io.realm.Realm;

public final class DatabaseModule_ProvideRealmFactory implements Factory<Realm> {

    private final DatabaseModule module;
    /**
     * Queried on every get(), so this class caches no configuration.
     */
    private final Factory<RealmConfiguration> realmConfigurationProvider;

    public DatabaseModule_ProvideRealmFactory(
            DatabaseModule module,
            Factory<RealmConfiguration> realmConfigurationProvider) {
        this.module = module;
        this.realmConfigurationProvider = realmConfigurationProvider;
    }

    public static DatabaseModule_ProvideRealmFactory create(
            DatabaseModule module,
            Factory<RealmConfiguration> realmConfigurationProvider) {
        return new DatabaseModule_ProvideRealmFactory(module, realmConfigurationProvider);
    }

    /**
     * Returns what the module gets from Realm.getInstance, and fails with NullPointerException if
     * that is null.
     */
    public static Realm provideRealm(DatabaseModule instance, RealmConfiguration realmConfiguration) {
        Realm r = instance.provideRealm(realmConfiguration);
        Preconditions.checkNotNull(r);
        return r;
    }

    @Override
    public Realm get() {
        return provideRealm(module, realmConfigurationProvider.get());
    }

}
