package N0;

/**
 * The JWT signing algorithm RS256: j its name in the token header, k the JCA signature algorithm
 * (SHA-256 with RSA), l the keys it signs with.
 */
public final class a_2 {
    public final Object j;
    public final Object k;
    public final W4.a_2 l;

    public a_2(W4.a_2 keyProvider) {
        this.j = "RS256";
        this.k = "SHA256withRSA";
        this.l = keyProvider;
    }

    @Override
    public String toString() {
        return (String) this.j;
    }
}
