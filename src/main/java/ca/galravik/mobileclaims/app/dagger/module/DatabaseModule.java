package ca.galravik.mobileclaims.app.dagger.module;

import android.content.Context;

import ca.galravik.mobileclaims.common.database.Database;
import ca.galravik.mobileclaims.common.database.RealmDatabase;
import ca.galravik.mobileclaims.common.database.RealmMapper;
import ca.galravik.mobileclaims.common.database.RealmMigrationManager;

import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.e_2;
import io.realm.Realm;

/**
 * Builds the Realm-backed Database chain: migration, configuration, Realm, Database.
 */
public class DatabaseModule {

    public Database provideDatabase(Realm realm, RealmMapper realmMapper) {
        return new RealmDatabase(realm, realmMapper);
    }

    public Realm provideRealm(RealmConfiguration realmConfiguration) {
        return Realm.b0(realmConfiguration);
    }

    /**
     * Schema version 3 with the given migration; a null migration is rejected before it is stored.
     */
    public RealmConfiguration provideRealmConfiguration(RealmMigration realmMigration) {
        RealmConfiguration.Builder b = new RealmConfiguration.Builder(e_2.o);
        b.c = 3L;
        if (realmMigration == null) {
            throw new IllegalArgumentException("A non-null migration must be provided");
        }
        b.d = realmMigration;
        b.k = true;
        return b.a();
    }

    public RealmMigration provideRealmMigrationManager() {
        return new RealmMigrationManager();
    }

    /**
     * Realm must be initialized with a Context before any configuration or instance is built, so
     * this runs in the constructor under the Realm class lock.
     */
    public DatabaseModule(Context context) {
        Object realmState = Realm.r;
        synchronized (Realm.class) {
            Realm.c0(context);
        }
    }

}
