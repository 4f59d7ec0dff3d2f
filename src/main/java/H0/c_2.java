package H0;

/**
 * A fixed RSA key pair for JWT signing: k the public key (may be null, signing doesn't need it),
 * j the private key the signature is made with.
 */
public final class c_2 implements W4.a_2 {
    public final Object k;
    public final Object j;

    public c_2(Object publicKey, Object privateKey) {
        this.k = publicKey;
        this.j = privateKey;
    }
}
