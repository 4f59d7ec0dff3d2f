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

    /** The bank screen's alert when the cheque image could not be read: the message and a blank line. */
    public static android.text.SpannableStringBuilder buildAlertMessage(android.content.Context context) {
        android.text.SpannableStringBuilder builder = new android.text.SpannableStringBuilder();
        builder.append(context.getString(ca.galravik.mobileclaims.R.string.bank_update_unreadable_document));
        builder.append("\n");
        return builder;
    }

    /** The bank screen's alert when the numbers read from the cheque differ from those entered: what was read. */
    public static android.text.SpannableStringBuilder formatOcrDetails(android.content.Context context, String transit, String institution, String account) {
        android.text.SpannableStringBuilder builder = new android.text.SpannableStringBuilder();
        builder.append(context.getString(ca.galravik.mobileclaims.R.string.bank_update_ocr_mismatch));
        builder.append("\n");
        builder.append(context.getString(ca.galravik.mobileclaims.R.string.direct_deposit_details, transit, institution, account));
        return builder;
    }

    /** The bank screen's alert when the change was accepted but is still being verified. */
    public static android.text.SpannableStringBuilder buildStatusMessage(android.content.Context context) {
        android.text.SpannableStringBuilder builder = new android.text.SpannableStringBuilder();
        builder.append(context.getString(ca.galravik.mobileclaims.R.string.bank_update_in_review));
        builder.append("\n");
        return builder;
    }
}
