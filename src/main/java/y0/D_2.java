/*
 * Signs a JWT-style input with one java.security Signature. The signature is created for the named
 * algorithm and initialised with the private key. It is then fed the header bytes, a single '.'
 * byte and the payload bytes, in that order.
 */
package y0;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;

/**
 * JWT signing: the signature covers the encoded header, a '.', and the encoded payload.
 */
public final class D_2 {
    private D_2() {
    }

    public static byte[] i(String algorithm, PrivateKey privateKey, byte[] header, byte[] payload)
            throws NoSuchAlgorithmException, InvalidKeyException, SignatureException {
        Signature signature = Signature.getInstance(algorithm);
        signature.initSign(privateKey);
        signature.update(header);
        // The separator byte is part of the signed input, so a verifier must rebuild the same
        // three-part sequence.
        signature.update((byte) '.');
        signature.update(payload);
        return signature.sign();
    }
}
