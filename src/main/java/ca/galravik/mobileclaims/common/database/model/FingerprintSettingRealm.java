/*
 * Realm-stored fingerprint login setting: an enabled flag, a refresh token and an initialization
 * vector, built from a LoginCredentials object and changed later through setters. Each instance
 * made by that constructor uses primary key 1, so they all map to one row.
 */
package ca.galravik.mobileclaims.common.database.model;

import app.benefits3.LoginCredentials;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FingerprintSettingRealm extends RealmObject {

    private static final long FINGERPRINT_ID = 1;

    @PrimaryKey
    private long mId;
    private boolean mFingerprintEnabled;
    private String mRefreshToken;
    private String mInitializationVector;

    public FingerprintSettingRealm() {

    }

    /**
     * Reads enabled, value and label from loginToken, so a null argument throws
     * NullPointerException. The label field, not a field named after it, is what fills the
     * initialization vector.
     */
    public FingerprintSettingRealm(LoginCredentials loginToken) {
        mId = FINGERPRINT_ID;
        mFingerprintEnabled = loginToken.enabled;
        mRefreshToken = loginToken.value;
        mInitializationVector = loginToken.label;
    }

    public boolean getFingerprintEnabled() {
        return mFingerprintEnabled;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public String getInitializationVector() {
        return mInitializationVector;
    }

    public void setFingerprintEnabled(boolean enabled) {
        mFingerprintEnabled = enabled;
    }

    public void setRefreshToken(String refreshToken) {
        mRefreshToken = refreshToken;
    }

    public void setInitializationVector(String initializationVector) {
        mInitializationVector = initializationVector;
    }
}
