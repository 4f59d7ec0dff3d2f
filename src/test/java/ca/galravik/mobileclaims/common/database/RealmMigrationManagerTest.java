/*
 * Checks that a schema migration adds only the classes a stored version lacks. Migrating from 0 to
 * 3 creates LastLoggedInUserRealm, FingerprintSettingRealm and CarrierContactRealm2 with their
 * keys and field types. Migrating from 2 to 3 adds only CarrierContactRealm2.
 */
package ca.galravik.mobileclaims.common.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

public class RealmMigrationManagerTest {

    @Test
    public void eachStoredVersionGetsOnlyTheClassesAddedAfterIt() {
        // Nothing is put in the schema before migrate, so every class found afterwards came from
        // the migration.
        DynamicRealm fresh = new DynamicRealm();
        new RealmMigrationManager().migrate(fresh, 0, 3);
        RealmObjectSchema user = fresh.getSchema().get("LastLoggedInUserRealm");
        assertNotNull(user);
        assertEquals("mId", user.getPrimaryKey());
        assertEquals(long.class, user.getFieldType("mId"));
        assertTrue(user.hasField("mLastLoggedInUserName"));
        RealmObjectSchema fingerprint = fresh.getSchema().get("FingerprintSettingRealm");
        assertNotNull(fingerprint);
        assertEquals(boolean.class, fingerprint.getFieldType("mFingerprintEnabled"));
        assertEquals("mId", fresh.getSchema().get("CarrierContactRealm2").getPrimaryKey());

        DynamicRealm atTwo = new DynamicRealm();
        // Starting at 2, the steps below version 2 must be skipped, so the first two classes are
        // absent and only the later one is added.
        new RealmMigrationManager().migrate(atTwo, 2, 3);
        assertNull(atTwo.getSchema().get("LastLoggedInUserRealm"));
        assertNull(atTwo.getSchema().get("FingerprintSettingRealm"));
        assertNotNull(atTwo.getSchema().get("CarrierContactRealm2"));
    }
}
