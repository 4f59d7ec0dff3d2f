package H0;

import java.time.Instant;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Kind 9: the claims of a JWT being built (app.wallet2.WalletPassSaver): j the payload claims, k the
 * header claims. f/q say whether a claim value can go into a token.
 */
public final class l_2 {
    public final int kind;
    public final Object j = new HashMap<String, Object>();
    public final Object k = new HashMap<String, Object>();

    public l_2(int kind) {
        this.kind = kind;
    }

    /** Null, a String, Integer, Long, Double, Boolean, Date or Instant, an Integer/Long/String array, or a List or Map of those. */
    public static boolean f(Object value) {
        if (value instanceof List) {
            for (Object item : (List) value) {
                if (!f(item)) {
                    return false;
                }
            }
            return true;
        }
        if (value instanceof Map) {
            return q((Map) value);
        }
        if (value == null) {
            return true;
        }
        Class<?> c = value.getClass();
        if (c.isArray()) {
            return c == Integer[].class || c == Long[].class || c == String[].class;
        }
        return c == String.class || c == Integer.class || c == Long.class || c == Double.class
                || c == Date.class || c == Instant.class || c == Boolean.class;
    }

    /** A map claim: String keys only, and every value a claim value (f). */
    public static boolean q(Map value) {
        for (Object entry : value.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (!(e.getKey() instanceof String) || !f(e.getValue())) {
                return false;
            }
        }
        return true;
    }
}
