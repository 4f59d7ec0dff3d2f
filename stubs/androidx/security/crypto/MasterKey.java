package androidx.security.crypto;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * STAND-IN for androidx.security:security-crypto's MasterKey (the library is served, but its key
 * lives in the Android Keystore, which a JVM under Robolectric lacks). It only carries the key
 * alias; no Android Keystore key is made.
 */
public final class MasterKey {

    public static final String DEFAULT_MASTER_KEY_ALIAS = "_androidx_security_master_key_";

    public enum KeyScheme {
        AES256_GCM
    }

    public final String alias;
    public final KeyScheme scheme;

    MasterKey(String alias, KeyScheme scheme) {
        this.alias = alias;
        this.scheme = scheme;
    }

    public static final class Builder {
        final Context context;
        final String alias;
        KeyScheme scheme = KeyScheme.AES256_GCM;

        public Builder(Context context) {
            this(context, DEFAULT_MASTER_KEY_ALIAS);
        }

        public Builder(Context context, String alias) {
            this.context = context.getApplicationContext();
            this.alias = alias;
        }

        public Builder setKeyScheme(KeyScheme scheme) {
            this.scheme = scheme;
            return this;
        }

        public MasterKey build() throws GeneralSecurityException, IOException {
            return new MasterKey(alias, scheme);
        }
    }
}
