package J6;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Collection;

/**
 * Service-account credentials: m the account's e-mail (the JWT issuer), n its RSA private key
 * (from the file's PKCS#8 PEM "private_key"), and the scopes they are used for.
 */
public final class z_2 extends o_2 {
    public final String m;
    public final PrivateKey n;
    public final Collection<String> scopes;

    public z_2(String clientEmail, PrivateKey privateKey, Collection<String> scopes) {
        this.m = clientEmail;
        this.n = privateKey;
        this.scopes = scopes;
    }

    static z_2 fromJson(JsonObject json, Collection<String> scopes) throws IOException {
        if (!json.has("client_email") || !json.has("private_key")) {
            throw new IOException("Error reading service account credential from JSON, expecting 'client_email' and 'private_key'.");
        }
        String pem = json.get("private_key").getAsString()
                .replace("-----BEGIN PRIVATE KEY-----", "")
                .replace("-----END PRIVATE KEY-----", "");
        try {
            byte[] der = Base64.getMimeDecoder().decode(pem);
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
            return new z_2(json.get("client_email").getAsString(), key, scopes);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IOException("Invalid PKCS#8 data.", e);
        }
    }

    @Override
    public o_2 v0(Collection<String> scopes) {
        return new z_2(this.m, this.n, scopes);
    }
}
