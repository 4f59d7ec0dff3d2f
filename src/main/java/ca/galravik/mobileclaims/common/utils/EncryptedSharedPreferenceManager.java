/*
 * Keeps string values in an encrypted SharedPreferences file named secret_shared_prefs. The
 * constructor opens that file once with a MasterKey, AES256-SIV encryption for keys and AES256-GCM
 * encryption for values. The getter, setter and remover then read, write and delete single string
 * entries against that one preferences instance.
 */
package ca.galravik.mobileclaims.common.utils;

import core.AppContext;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.biometric.u_2;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme;
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class EncryptedSharedPreferenceManager {
    private MasterKey mMasterKey;
    private SharedPreferences mSharedPreferences;

    public EncryptedSharedPreferenceManager(Context context){
        try {
            // The master key is built from the application context obtained through AppContext,
            // while the preferences file itself is opened with the context passed in.
            Context applicationContext = AppContext.getInstance().getApplicationContext();
            u_2 keyBuilder = new u_2();
            keyBuilder.d = applicationContext.getApplicationContext();
            keyBuilder.a = "_androidx_security_master_key_";
            keyBuilder.b();
            this.mMasterKey = keyBuilder.a();

            mSharedPreferences = EncryptedSharedPreferences.create(context,
                    "secret_shared_prefs",
                    mMasterKey,
                    PrefKeyEncryptionScheme.AES256_SIV,
                    PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException | IOException e) {
            // Key or file setup failures surface as an unchecked RuntimeException, so constructing
            // this class can throw even though its signature declares no checked exception.
            throw new RuntimeException(e);
        }
    }

    public String getString(String key){
        // Returns null when the key has no stored value.
        return mSharedPreferences.getString(key, null);
    }

    public boolean removeString(String key){
        // commit() writes synchronously and returns whether the write succeeded, so a caller on
        // the main thread blocks until the file is written.
        return mSharedPreferences.edit().remove(key).commit();
    }

    public boolean setString(String key, String value){
        // Uses the same synchronous commit as removeString; a null value removes the key instead
        // of storing anything.
        return mSharedPreferences.edit().putString(key, value).commit();
    }
}
