package crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

/**
 * Encrypts the fingerprint login's refresh token before RealmDatabase stores it: AES-GCM with a
 * new "FINGERPRINT" key in the Android key store. The IV of the last encryption stays in iv, which
 * decrypting needs (DispatchingCallback.decryptWithKeystore reads the value back with it).
 * RealmDatabase builds it as CipherSpecHolder(5, 0), its only use.
 */
public final class CipherSpecHolder {

    public final int kind;
    public final int index;
    /** The IV (a byte[]) of the last encrypt; null before the first. */
    public Object iv;

    public CipherSpecHolder(int kind, int index) {
        this.kind = kind;
        this.index = index;
    }

    public byte[] encrypt(String text) throws GeneralSecurityException, UnsupportedEncodingException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        keyGenerator.init(new KeyGenParameterSpec.Builder("FINGERPRINT",
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, keyGenerator.generateKey());
        iv = cipher.getIV();
        return cipher.doFinal(text.getBytes("UTF-8"));
    }
}
