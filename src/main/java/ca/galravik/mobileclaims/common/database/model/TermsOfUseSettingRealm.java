/*
 * Realm-stored pairing of a user name with a legal version, built from a KeyValue and editable
 * through setters. Instances from that constructor share primary key 1, so they all map to one
 * row.
 */
package ca.galravik.mobileclaims.common.database.model;

import app.benefits3.KeyValue;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TermsOfUseSettingRealm extends RealmObject {

    private static final long TERMS_OF_USE_ID = 1;

    @PrimaryKey
    private long mId;
    private String mUserName;
    private String mLegalVersion;

    /**
     * The KeyValue's key becomes the user name and its valueText the legal version. A null
     * argument throws NullPointerException.
     */
    public TermsOfUseSettingRealm(KeyValue termsOfUseKeyValue) {
        mId = TERMS_OF_USE_ID;
        mUserName = termsOfUseKeyValue.key;
        mLegalVersion = termsOfUseKeyValue.valueText;
    }

    //region Setters and Getters
    public TermsOfUseSettingRealm() {

    }

    public String getLegalVersion() {
        return mLegalVersion;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public void setLegalVersion(String legelverison) {
        mLegalVersion = legelverison;
    }
    //endregion
}
