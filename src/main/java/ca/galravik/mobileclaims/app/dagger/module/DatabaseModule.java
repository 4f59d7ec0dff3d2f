/*
 * Builds the Realm database stack in dependency order: a migration manager, a configuration at
 * schema version 3 that uses it, a Realm opened from that configuration, and a RealmDatabase that
 * wraps the Realm together with a RealmMapper. The constructor initializes Realm with the given
 * context, which has to happen before any configuration or instance is made.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import android.content.Context;

import ca.galravik.mobileclaims.common.database.Database;
import ca.galravik.mobileclaims.common.database.RealmDatabase;
import ca.galravik.mobileclaims.common.database.RealmMapper;
import ca.galravik.mobileclaims.common.database.RealmMigrationManager;

import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.Realm;

public class DatabaseModule {

    public Database provideDatabase(Realm realm, RealmMapper realmMapper) {
        return new RealmDatabase(realm, realmMapper);
    }

    /**
     * Each call opens a Realm instance bound to the calling thread.
     */
    public Realm provideRealm(RealmConfiguration realmConfiguration) {
        return Realm.getInstance(realmConfiguration);
    }

    /**
     * Realm runs the migration when an existing file has a schema version lower than 3; writes are
     * also allowed on the UI thread.
     */
    public RealmConfiguration provideRealmConfiguration(RealmMigration realmMigration) {
        RealmConfiguration.Builder b = new RealmConfiguration.Builder();
        b.schemaVersion(3L);
        // The check runs before the migration is stored, so a missing migration fails with this
        // message instead of producing a configuration without one.
        if (realmMigration == null) {
            throw new IllegalArgumentException("A non-null migration must be provided");
        }
        b.migration(realmMigration);
        b.allowWritesOnUiThread(true);
        return b.build();
    }

    public RealmMigration provideRealmMigrationManager() {
        return new RealmMigrationManager();
    }

    public DatabaseModule(Context context) {
        // (the minifier read a Realm static here only to load the class; init does that)
        synchronized (Realm.class) {
            // Runs under the Realm class lock so that concurrent module constructions do not run
            // init at the same time.
            Realm.init(context);
        }
    }

}
