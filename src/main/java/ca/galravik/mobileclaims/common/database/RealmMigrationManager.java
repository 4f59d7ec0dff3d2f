/*
 * Realm migration that builds the schema step by step from the stored version, adding one model
 * class per step, each with a long mId primary key. The class and field names given here must
 * match the model classes, or Realm reports a schema mismatch when opening the file.
 */
package ca.galravik.mobileclaims.common.database;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmMigrationManager implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        if (oldVersion == 0) {
            RealmObjectSchema schema1 = schema.create("LastLoggedInUserRealm");
            schema1.addField("mId", long.class);
            schema1.addField("mLastLoggedInUserName",
                    String.class);
            schema1.addPrimaryKey("mId");
            // Raising the local version lets a file several versions behind go on through the
            // later blocks in this same call.
            oldVersion++;
        }
        if (oldVersion == 1) {
            RealmObjectSchema schema1 = schema.create("FingerprintSettingRealm");
            schema1.addField("mId", long.class);
            schema1.addField("mFingerprintEnabled", boolean.class);
            schema1.addField("mRefreshToken", String.class);
            schema1.addField("mInitializationVector", String.class);
            schema1.addPrimaryKey("mId");
            oldVersion++;
        }
        if (oldVersion == 1) {
            RealmObjectSchema schema1 = schema.create("TermsOfUseSettingRealm");
            schema1.addField("mId", long.class);
            schema1.addField("mUserName", String.class);
            schema1.addField("mLegalVersion", String.class);
            schema1.addPrimaryKey("mId");
            oldVersion++;
        }
        if (oldVersion == 2) {
            RealmObjectSchema schema1 = schema.create("CarrierContactRealm2");
            schema1.addField("mId", long.class);
            schema1.addField("mName", String.class);
            schema1.addField("mTitle", String.class);
            // mId is made the primary key, which insertOrUpdate relies on to replace rows.
            schema1.addPrimaryKey("mId");
        }
    }
}
