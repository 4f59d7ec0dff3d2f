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
}
