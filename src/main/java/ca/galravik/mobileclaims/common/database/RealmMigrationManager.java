package ca.galravik.mobileclaims.common.database;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmMigrationManager implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.q;
        if (oldVersion == 0) {
            // Each new class gets a long mId field used as its primary key.
            RealmObjectSchema schema1 = schema.c("LastLoggedInUserRealm");
            schema1.d("mId", long.class);
            schema1.d("mLastLoggedInUserName",
                    String.class);
            schema1.f("mId");
            oldVersion++;
        }
        if (oldVersion == 1) {
            RealmObjectSchema schema1 = schema.c("FingerprintSettingRealm");
            schema1.d("mId", long.class);
            schema1.d("mFingerprintEnabled", boolean.class);
            schema1.d("mRefreshToken", String.class);
            schema1.d("mInitializationVector", String.class);
            schema1.f("mId");
            oldVersion++;
        }
        // Tests 1 again after the fingerprint block has already raised oldVersion to 2, so this
        // block runs only when that block did not.
        if (oldVersion == 1) {
            RealmObjectSchema schema1 = schema.c("TermsOfUseSettingRealm");
            schema1.d("mId", long.class);
            schema1.d("mUserName", String.class);
            schema1.d("mLegalVersion", String.class);
            schema1.f("mId");
            oldVersion++;
        }
        // The last step does not raise oldVersion, so further steps added after it must increment
        // first.
        if (oldVersion == 2) {
            RealmObjectSchema schema1 = schema.c("CarrierContactRealm2");
            schema1.d("mId", long.class);
            schema1.d("mName", String.class);
            schema1.d("mTitle", String.class);
            schema1.f("mId");
        }
    }
}
