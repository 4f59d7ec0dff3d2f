/*
 * Realm-stored user session holding the access token from a ClaimantRoster under the fixed primary
 * key 1, so each instance made from a roster maps to one row.
 */
package ca.galravik.mobileclaims.common.database.model;

import app.benefits3.ClaimantRoster;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserRealm extends RealmObject {

    private static final long USER_ID = 1;

    @PrimaryKey
    private long mId;

    private String mUserToken;

    private String mBenefitBookletLink;

    public UserRealm(ClaimantRoster claimantRoster) {
        mId = USER_ID;
        mUserToken = claimantRoster.accessToken;
        // The booklet link starts as null and this class has no setter for it, so
        // getBenefitBookletLink returns null for objects built here.
        mBenefitBookletLink = null;
    }

    //region getters
    public UserRealm() {

    }

    public String getUserToken() {
        return mUserToken;
    }

    public String getBenefitBookletLink() {
        return mBenefitBookletLink;
    }

    //endregion
}
