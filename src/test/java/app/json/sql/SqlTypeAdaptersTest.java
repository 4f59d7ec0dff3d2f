/*
 * Registers the three SqlTypeAdapters factories on one Gson and checks round trips. SQL dates are
 * written like "Mar 5, 2024" and times in twelve-hour form like "02:30:15 PM". Timestamps go
 * through Gson's date handling and null stays null. A date in any other format fails, with a
 * message naming the text.
 */
package app.json.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Locale;

import org.junit.Test;

public class SqlTypeAdaptersTest {

    @Test
    public void sqlDatesTimesAndTimestampsRoundTripAndBadTextFails() {
        // These formats follow the default locale. It is pinned to US for the English month and
        // AM/PM text, and restored in finally for other tests.
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(SqlTypeAdapters.DATE_ADAPTER)
                    .registerTypeAdapterFactory(SqlTypeAdapters.TIME_ADAPTER)
                    .registerTypeAdapterFactory(SqlTypeAdapters.TIMESTAMP_ADAPTER)
                    .create();

            Date date = Date.valueOf("2024-03-05");
            assertEquals("\"Mar 5, 2024\"", gson.toJson(date));
            assertEquals(date, gson.fromJson("\"Mar 5, 2024\"", Date.class));
            assertNull(gson.fromJson("null", Date.class));

            Time time = Time.valueOf("14:30:15");
            assertEquals("\"02:30:15 PM\"", gson.toJson(time));
            assertEquals(time, gson.fromJson("\"02:30:15 PM\"", Time.class));

            // Timestamps go through the Gson's own java.util.Date adapter (whole seconds here).
            Timestamp stamp = new Timestamp(1709649015000L);
            // Only the round trip is asserted, since the written form comes from Gson's default
            // date format.
            assertEquals(stamp, gson.fromJson(gson.toJson(stamp), Timestamp.class));

            try {
                // An ISO date does not match the "Mar 5, 2024" form, so parsing it must throw.
                gson.fromJson("\"2024-03-05\"", Date.class);
                fail("a date in another format must not parse");
            } catch (JsonSyntaxException expected) {
                // the message names the text and its JSON path
                assertEquals(true, expected.getMessage().contains("'2024-03-05' as SQL Date"));
            }
        } finally {
            Locale.setDefault(saved);
        }
    }
}
