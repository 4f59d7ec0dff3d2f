package textutil;

import android.telephony.PhoneNumberUtils;

/**
 * Null-safe emptiness checks on text.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True for null or "". Whitespace counts as text. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** The number in text, or 0 when text is not a number, so a validator never throws on input. */
    public static float parseFloat(String text) {
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * The number as a dialler reads it, for a tel: link: Android's own normalisation keeps the
     * digits and a leading +, turns keypad letters into digits and drops the rest.
     */
    public static String normalizePhoneNumber(String phone) {
        return PhoneNumberUtils.normalizeNumber(phone);
    }
}
