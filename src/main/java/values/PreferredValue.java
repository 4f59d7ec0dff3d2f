package values;

/**
 * A value that, when present, wins over a fallback (StringUtils.kt's firstNonNull).
 */
public class PreferredValue {
}
