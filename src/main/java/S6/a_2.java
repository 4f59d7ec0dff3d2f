package S6;

import com.google.gson.internal.bind.util.ISO8601Utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.TimeZone;

/**
 * Gson's ISO-8601 helpers under their minified name. Gson keeps the UTC zone and the padding helper
 * private, so they are given here; parsing is handed on to Gson's own ISO8601Utils.
 */
public final class a_2 {
    /** The zone dates are written in: UTC, so the suffix is always "Z". */
    public static final TimeZone a = TimeZone.getTimeZone("UTC");

    /** Appends value zero-padded on the left to length digits, e.g. (7, 2) gives "07". */
    public static void b(StringBuilder builder, int value, int length) {
        String digits = Integer.toString(value);
        for (int i = length - digits.length(); i > 0; i--) {
            builder.append('0');
        }
        builder.append(digits);
    }

    /** Parses an ISO-8601 date or date-time, starting at position. */
    public static Date c(String date, ParsePosition position) throws ParseException {
        return ISO8601Utils.parse(date, position);
    }
}
