package T4;

import com.google.gson.Gson;

import java.util.Map;

/**
 * The two signed parts of a JWT as JSON text: a the header, b the payload (claims), written with
 * Gson; algorithm is the one the token is signed with.
 */
public final class a_2 {
    public final N0.a_2 algorithm;
    public final String a;
    public final String b;

    public a_2(N0.a_2 algorithm, Map header, Map payload) {
        this.algorithm = algorithm;
        Gson gson = new Gson();
        this.a = gson.toJson(header);
        this.b = gson.toJson(payload);
    }
}
