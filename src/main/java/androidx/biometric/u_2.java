package androidx.biometric;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * The minified MasterKey.Builder as EncryptedSharedPreferenceManager drives it: d the context,
 * a the key alias, b() picks the AES256_GCM scheme, a() builds the key (security-crypto's
 * MasterKey, a stand-in in stubs/).
 */
public final class u_2 {

    public Context d;
    public String a = MasterKey.DEFAULT_MASTER_KEY_ALIAS;
    public MasterKey.KeyScheme scheme;

    public u_2 b() {
        scheme = MasterKey.KeyScheme.AES256_GCM;
        return this;
    }

    public MasterKey a() throws GeneralSecurityException, IOException {
        MasterKey.Builder builder = new MasterKey.Builder(d, a);
        if (scheme != null) {
            builder.setKeyScheme(scheme);
        }
        return builder.build();
    }
}
