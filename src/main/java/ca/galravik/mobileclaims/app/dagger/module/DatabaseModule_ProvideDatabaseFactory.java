/*
 * Dagger factory for the Database. Each get() pulls a fresh value from the Realm provider and from
 * the RealmMapper provider, then has DatabaseModule wrap them. Whether those providers reuse
 * objects is up to them; this class keeps no instance of its own.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import ca.galravik.mobileclaims.common.database.Database;
import ca.galravik.mobileclaims.common.database.RealmMapper;

import io.realm.Realm;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<Database> {

    private final DatabaseModule module;
    /**
     * Asked on every get(), so each Database receives whatever Realm this provider yields at that
     * moment.
     */
    private final Factory<Realm> realmProvider;
    private final Factory<RealmMapper> realmMapperProvider;

    public DatabaseModule_ProvideDatabaseFactory(
            DatabaseModule module,
            Factory<Realm> realmProvider,
            Factory<RealmMapper> realmMapperProvider) {
        this.module = module;
        this.realmProvider = realmProvider;
        this.realmMapperProvider = realmMapperProvider;
    }

    public static DatabaseModule_ProvideDatabaseFactory create(
            DatabaseModule module,
            Factory<Realm> realmProvider,
            Factory<RealmMapper> realmMapperProvider) {
        return new DatabaseModule_ProvideDatabaseFactory(module, realmProvider, realmMapperProvider);
    }

    /**
     * Static form for when the Realm and mapper are already at hand; a null Database from the
     * module is rejected with NullPointerException.
     */
    public static Database provideDatabase(DatabaseModule instance, Realm realm, RealmMapper realmMapper) {
        Database d = instance.provideDatabase(realm, realmMapper);
        Preconditions.checkNotNull(d);
        return d;
    }

    @Override
    public Database get() {
        // The Realm is requested before the mapper, following argument order.
        return provideDatabase(module, realmProvider.get(), realmMapperProvider.get());
    }

}
