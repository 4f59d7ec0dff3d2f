package textutil;

/**
 * Number parsing straight from char arrays, without making a String first.
 */
public final class TextUtil {
    private TextUtil() {
    }

    /**
     * Reads length decimal digits from offset. The caller has already checked that they are all
     * digits (no sign) and few enough to fit in an int.
     */
    public static int parseInt(char[] chars, int offset, int length) {
        int value = 0;
        for (int i = offset, end = offset + length; i < end; i++) {
            value = value * 10 + (chars[i] - '0');
        }
        return value;
    }
}
