package util;

import java.text.NumberFormat;
import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

/**
 * Base of the app's own events and form states posted on the EventBus. isEnabled tells
 * EventPoster to post the event sticky, so a subscriber that registers later still gets the
 * latest one; plain events are delivered once.
 */
public abstract class StringUtils {
    public boolean isEnabled() {
        return false;
    }

    // The app's static text helpers, merged by the minifier into this class.

    /** True for null and for the empty string, as TextUtils.isEmpty. */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** True for null, the empty string and text of whitespace only. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The date in the given Joda pattern (e.g. "MMM dd, yyyy"); no date gives "". */
    public static String formatDate(LocalDate date, String pattern) {
        if (date == null) {
            return "";
        }
        return DateTimeFormat.forPattern(pattern).print(date);
    }

    /**
     * Canadian dollars: French format for any French language setting, English for every other
     * (12.5 gives $12.50), the rule ClaimTypeStyles.formatCurrency follows.
     */
    public static String formatCurrency(float amount) {
        Locale locale = Locale.getDefault().getLanguage().equalsIgnoreCase("fr") ? Locale.CANADA_FRENCH : Locale.CANADA;
        return NumberFormat.getCurrencyInstance(locale).format(amount);
    }

    /** Not blank: some non-whitespace text. */
    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }

    /** Not null and not the empty string. */
    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /** True for a non-empty run of digits only ("0042"); null, "", "-1" and "4.2" give false. */
    public static boolean isNumeric(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Same as isNotEmpty, the name the claim screens use. */
    public static boolean hasText(String text) {
        return !isEmpty(text);
    }

    /** Same as isEmpty, the name the dashboard uses. */
    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    /** The date as the app shows it, e.g. 5 March 2024 as "Mar 05, 2024"; no date gives "". */
    public static String formatDate(LocalDate date) {
        return formatDate(date, "MMM dd, yyyy");
    }

    /** A point in time (epoch milliseconds) as the app shows its date, e.g. "Mar 05, 2024". */
    public static String formatDate(long epochMillis) {
        return formatDate(new LocalDate(epochMillis), "MMM dd, yyyy");
    }

    /**
     * The amount typed in a number field: currency signs and spaces are dropped and a decimal comma
     * (French entry) counts as a point, so "$1 234,50" gives 1234.5. Unreadable text gives 0.
     */
    public static float parseNumber(String text) {
        if (text == null) {
            return 0f;
        }
        String cleaned = text.replaceAll("[^0-9.,-]", "").replace(',', '.');
        // Only the last point is the decimal one; earlier ones were group separators.
        int last = cleaned.lastIndexOf('.');
        if (last >= 0) {
            cleaned = cleaned.substring(0, last).replace(".", "") + cleaned.substring(last);
        }
        try {
            return cleaned.isEmpty() ? 0f : Float.parseFloat(cleaned);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** The string resource filled with the arguments and read as HTML (bold parts stay bold). */
    public static CharSequence formatText(android.content.Context context, int resId, Object[] args) {
        String text = context.getResources().getString(resId, args);
        return android.text.Html.fromHtml(text, android.text.Html.FROM_HTML_MODE_LEGACY);
    }

    /** The arguments as the array formatText takes. */
    public static Object[] toArgs(Object... args) {
        return args;
    }

    /** An amount as a plain number with two decimals (12.5 gives 12.50), for amount input fields. */
    public static String formatAmount(float amount) {
        return String.format(Locale.CANADA, "%.2f", amount);
    }

    /**
     * Canadian phone format; every character but digits and dots is dropped first (the rule of
     * app/text/StringUtils.kt's formatPhoneNumber, which the Java files can't reach).
     */
    public static String formatPhoneNumber(String phoneNumber) {
        return android.telephony.PhoneNumberUtils.formatNumber(phoneNumber.replaceAll("[^\\d.]", ""), Locale.CANADA.getCountry());
    }

    /** The phone number without its display formatting: dashes and brackets removed. */
    public static String stripPhoneNumber(String phone) {
        return phone.replace("-", "").replace("(", "").replace(")", "");
    }

    /**
     * Each space-separated word with a capital first letter and the rest lower case; repeated
     * spaces collapse to one and a leading space gives "" (the rule of StringUtils.kt's
     * capitalizeWords).
     */
    public static String capitalizeWords(String text) {
        String[] items = text.split(" ");
        StringBuilder result = new StringBuilder();
        if (items.length > 0 && !items[0].isEmpty()) {
            result.append(Character.toUpperCase(items[0].charAt(0))).append(items[0].substring(1).toLowerCase());
            for (int i = 1; i < items.length; i++) {
                if (!items[i].isEmpty()) {
                    result.append(' ').append(Character.toUpperCase(items[i].charAt(0))).append(items[i].substring(1).toLowerCase());
                }
            }
        }
        return result.toString();
    }

    /**
     * A phone number for display and dialing, formatted by Canadian rules after everything but
     * digits and dots is dropped ("(416) 555-0100 ext" gives "416-555-0100").
     */
    public static String formatPhone(String phoneNumber) {
        return android.telephony.PhoneNumberUtils.formatNumber(phoneNumber.replaceAll("[^\\d.]", ""),
                java.util.Locale.CANADA.getCountry());
    }

    /** Null-safe equality: two nulls are equal, a null and a text are not. */
    public static boolean areEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    /** True for null or "" (the Kotlin helpers' lacksText). */
    public static boolean lacksText(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNullOrEmptyText(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * Skips null or empty items and puts a blank line after each item except the one at the last
     * index, so ["a","b",""] gives "a\n\nb\n\n" (as app/text/StringUtils.kt's joinNonEmpty).
     */
    public static String join(java.util.List items) {
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < items.size(); index++) {
            String item = (String) items.get(index);
            if (lacksText(item)) {
                continue;
            }
            builder.append(index != items.size() - 1 ? item + "\n\n" : item);
        }
        return builder.toString();
    }

    /** The notes of a benefit as paragraphs: the same joining as join(items). */
    public static String clean(java.util.List<String> items) {
        return join(items);
    }

    /**
     * A list as bullet points, a blank line between items, empty items left out; a single item
     * comes back as it is (as app/text/StringUtils.kt's toBulletList).
     */
    public static CharSequence formatLines(java.util.List<String> items) {
        if (items != null && items.size() == 1) {
            return items.get(0);
        }
        android.text.SpannableStringBuilder builder = new android.text.SpannableStringBuilder();
        for (int index = 0; index < items.size(); index++) {
            if (hasText(items.get(index))) {
                android.text.SpannableString spannable = new android.text.SpannableString(
                        index != items.size() - 1 ? items.get(index) + "\n\n" : items.get(index));
                spannable.setSpan(new android.text.style.BulletSpan(15), 0, spannable.length(), 0);
                builder.append(spannable);
            }
        }
        return builder;
    }
}
