package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * STAND-IN for androidx.security:security-crypto's EncryptedSharedPreferences (the library is not
 * served by the registry this build uses). It hands out the app's private SharedPreferences file of
 * that name: same API and behaviour for the app, but keys and values are stored unencrypted.
 */
public final class EncryptedSharedPreferences {

    public enum PrefKeyEncryptionScheme {
        AES256_SIV
    }

    public enum PrefValueEncryptionScheme {
        AES256_GCM
    }

    private EncryptedSharedPreferences() {
    }

    public static SharedPreferences create(Context context, String fileName, MasterKey masterKey,
                                           PrefKeyEncryptionScheme keyScheme,
                                           PrefValueEncryptionScheme valueScheme) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
