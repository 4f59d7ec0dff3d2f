package common;

/**
 * The format settings of a property (shape, pattern, locale); EMPTY is "nothing configured".
 */
public class FormatValue {
    public static final FormatValue EMPTY = new FormatValue();
}
