/*
 * Builds a signed save-to-wallet token for one benefit card and sends it to the wallet endpoint.
 * saveToWallet decodes the service-account credentials from the setting, picks a pass builder by
 * card type, builds a GenericPrivatePass and hands it to createSignedJwt. createSignedJwt
 * assembles the claims, checks their value types, base64url-encodes the header and body, and signs
 * them with the account's RSA private key. The token then goes into the path of a PUT request, and
 * SaveTokenCallback reports the result through eventSink. The fields setting, cardInfo, context
 * and eventSink, plus cardConfig for card type 3, must be set before saveToWallet runs.
 */
package app.wallet2;

import H0.l_2;

import J6.o_2;
import J6.z_2;

import android.content.Context;

import com.google.api.services.walletobjects.model.GenericPrivatePass;
import com.dalrirex.health.api.swagger.models.GoogleWalletSetting;

import app.benefits3.BenefitCard;
import app.benefits3.ClaimantRoster;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.interfaces.RSAPrivateKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;

import y0.D_2;

public final class WalletPassSaver {
    public GoogleWalletSetting setting;
    public ClaimantRoster cardConfig;
    public BenefitCard cardInfo;
    public Context context;
    public WalletEventTarget eventSink;

    /**
     * Returns header.body.signature, with each part base64url-encoded without padding.
     */
    public static String createSignedJwt(o_2 serviceAccount, GenericPrivatePass pass) {
        Map<String, Object> payload = new HashMap<>();
        payload.put("genericPrivatePasses", Arrays.asList(pass));

        // The cast requires the credential to be a z_2; its m becomes the iss claim and its n the
        // signing key.
        z_2 serviceAccountCredentials = (z_2) serviceAccount;
        Map<String, Object> claims = new HashMap<>();
        claims.put("iss", serviceAccountCredentials.m);
        claims.put("aud", "google");
        claims.put("origins", Collections.singletonList("www.wallet-origin.example"));
        claims.put("typ", "savetowallet");
        claims.put("payload", payload);

        RSAPrivateKey privateKey = (RSAPrivateKey) serviceAccountCredentials.n;
        // A missing key stops here, before any claim is built into the token.
        if (privateKey == null) {
            throw new IllegalArgumentException("Both provided Keys cannot be null.");
        }
        H0.c_2 keyProvider = new H0.c_2((Object) null, (Object) privateKey);
        N0.a_2 algorithm = new N0.a_2(keyProvider);
        l_2 tokenBuilder = new l_2(9);

        // Every claim value must be of a type the token can serialize
        for (Map.Entry<String, Object> entry : claims.entrySet()) {
            if (entry.getKey() == null) {
                throw new IllegalArgumentException("The Custom Claim's name can't be null.");
            }
            Object value = entry.getValue();
            // Breaking out of this labeled block skips the continue and reaches the throw. A List
            // passes only if every item passes l_2.f; for example, "origins" first checks its one
            // string, then the list itself is checked below.
            validation: {
                if (value instanceof List) {
                    for (Object item : (List) value) {
                        if (l_2.f(item)) {
                            continue;
                        }
                        break validation;
                    }
                }
                // A Map must also pass l_2.q, and every value must pass l_2.f; only then does
                // continue skip the throw.
                if ((!(value instanceof Map) || l_2.q((Map) value)) && l_2.f(value)) {
                    continue;
                }
            }
            throw new IllegalArgumentException("Claim values must only be of types Map, List, Boolean, Integer, Long, Double, String, Date, Instant, and Null");
        }
        for (Map.Entry<String, Object> entry : claims.entrySet()) {
            ((Map) tokenBuilder.j).put(entry.getKey(), entry.getValue());
        }
        ((Map) tokenBuilder.k).put("alg", (String) algorithm.j);
        // The claims' typ goes into the body map; this header typ defaults to JWT only if the
        // header map has none.
        if (!((Map) tokenBuilder.k).containsKey("typ")) {
            ((Map) tokenBuilder.k).put("typ", "JWT");
        }

        T4.a_2 token = new T4.a_2(algorithm, (Map) tokenBuilder.k, (Map) tokenBuilder.j);
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        Charset charset = StandardCharsets.UTF_8;
        String header = encoder.encodeToString(token.a.getBytes(charset));
        String body = Base64.getUrlEncoder().withoutPadding().encodeToString(token.b.getBytes(charset));
        // The encoded header and body, not the raw JSON, are the bytes that get signed.
        byte[] headerBytes = header.getBytes(charset);
        byte[] bodyBytes = body.getBytes(charset);
        byte[] signature;
        try {
            RSAPrivateKey signingKey = (RSAPrivateKey) ((H0.c_2) (W4.a_2) algorithm.l).j;
            if (signingKey == null) {
                throw new IllegalStateException("The given Private Key is null.");
            }
            String algorithmDescription = (String) algorithm.k;
            signature = D_2.i(algorithmDescription, signingKey, headerBytes, bodyBytes);
        } catch (NoSuchAlgorithmException | SignatureException | InvalidKeyException | IllegalStateException e) {
            throw new U4.a_2(2, "The Token's Signature couldn't be generated when signing using the Algorithm: " + algorithm,
                    e);
        }
        return header + "." + body + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(signature);
    }

    public final void saveToWallet() {
        // Each call builds a new client and Retrofit instance, so nothing is shared between saves.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://pay.google.com/gp/v/")
                .client(okHttpClient)
                .build();
        WalletApi api = retrofit.create(WalletApi.class);

        // Double quotes are stripped before decoding, so a credential stored as a quoted string
        // still decodes.
        String credentialsString = new String(android.util.Base64.decode(setting.getCredentials().replace("\"", ""), 0), StandardCharsets.UTF_8);
        String jwtToken;
        try {
            // The decoded text is parsed as the service account, then scoped to the wallet issuer
            // scope.
            o_2 serviceAccount = o_2.w0( new ByteArrayInputStream(credentialsString.getBytes(StandardCharsets.UTF_8)) )
                    .v0(Collections.singletonList("https://www.googleapis.com/auth/wallet_object.issuer"));

            WalletPassBuilder builder = null;
            // Types 1, 2 and 5 map to text-module variants 0, 1 and 2; type 3 uses the travel
            // builder. For any other type builder stays null, so buildPass throws, and that is
            // rewrapped below.
            Integer cardType = cardInfo.getCardType();
            if (cardType == 1) {
                builder = new WalletTextModuleBuilder(context, cardInfo, setting, 0);
            } else if (cardType == 2) {
                builder = new WalletTextModuleBuilder(context, cardInfo, setting, 1);
            } else if (cardType == 3) {
                builder = new TravelCardPassBuilder(context, cardInfo, setting);
                // Only the travel builder reads cardConfig.
                ClaimantRoster config = cardConfig;
                ((TravelCardPassBuilder) builder).travelConfig = config;
            } else if (cardType == 5) {
                builder = new WalletTextModuleBuilder(context, cardInfo, setting, 2);
            }

            GenericPrivatePass pass = builder.buildPass();
            jwtToken = createSignedJwt(serviceAccount, pass);
        } catch (Exception e) {
            throw new RuntimeException("Error saving JWT: " + e);
        }
        // The token is sent as a path segment; enqueue returns at once, and the result arrives in
        // SaveTokenCallback.
        Call<Void> call = api.saveToken(jwtToken);
        call.enqueue(new SaveTokenCallback(this));
    }
}
