/*
 * Realm-stored name of the last user to log in, taken from a Label's value and kept under the
 * fixed primary key 1, so each such instance maps to the same row.
 */
package ca.galravik.mobileclaims.common.database.model;

import app.benefits3.Label;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LastLoggedInUserRealm extends RealmObject {

    private static final long USERNAME_ID = 1;

    @PrimaryKey
    private long mId;

    private String mLastLoggedInUserName;

    public LastLoggedInUserRealm(Label label) {
        mId = USERNAME_ID;
        mLastLoggedInUserName = label.value;
    }

    //region getters
    public LastLoggedInUserRealm() {

    }

    public String getLastLoggedInUserName() {
        return mLastLoggedInUserName;
    }

    //endregion
}
