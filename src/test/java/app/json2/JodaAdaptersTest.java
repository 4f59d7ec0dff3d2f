/*
 * Checks the Joda-Time adapters. LocalDateAdapter tries each given formatter in order, then ISO,
 * and returns null when none parses. Once registered on Gson, DateTimeAdapter writes local
 * date-time text and reads ISO instants. A LocalDate is written as the start of its day with a Z
 * suffix, with the default zone set to UTC.
 */
package app.json2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.Collections;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.junit.Test;

public class JodaAdaptersTest {

    @Test
    public void localDatesTryEachFormatterInOrderThenIso() {
        LocalDateAdapter adapter = new LocalDateAdapter(Arrays.asList(
                DateTimeFormat.forPattern("dd/MM/yyyy"), DateTimeFormat.forPattern("yyyy.MM.dd")));

        assertEquals(new LocalDate(2021, 3, 4), adapter.deserialize(new JsonPrimitive("04/03/2021"), null, null));
        assertEquals(new LocalDate(2021, 3, 4), adapter.deserialize(new JsonPrimitive("2021.03.04"), null, null));
        // Neither formatter matches this text, so it is read through the ISO fallback.
        assertEquals(new LocalDate(2021, 3, 4), adapter.deserialize(new JsonPrimitive("2021-03-04"), null, null));
        assertNull(adapter.deserialize(new JsonPrimitive("soon"), null, null));
    }

    @Test
    public void gsonUsesTheAdaptersOnceRegistered() {
        // Joda's default zone is global, so it is saved, set to UTC for predictable output, and
        // restored in finally.
        DateTimeZone zone = DateTimeZone.getDefault();
        try {
            DateTimeZone.setDefault(DateTimeZone.UTC);
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(DateTime.class, new DateTimeAdapter())
                    .registerTypeAdapter(LocalDate.class, new LocalDateAdapter(Collections.emptyList()))
                    .create();

            // The zone is dropped on the way out; a date goes out as the start of its day.
            assertEquals("\"2021-03-04T05:06:07.008\"",
                    gson.toJson(new DateTime(2021, 3, 4, 5, 6, 7, 8, DateTimeZone.forOffsetHours(2))));
            assertEquals("\"2021-03-04T00:00:00.000Z\"", gson.toJson(new LocalDate(2021, 3, 4)));
            // Millis are compared because Joda's DateTime.equals also compares the chronology, and
            // the parsed value may carry a different zone object.
            assertEquals(new DateTime(2021, 3, 4, 5, 6, 7, 8, DateTimeZone.UTC).getMillis(),
                    gson.fromJson("\"2021-03-04T05:06:07.008Z\"", DateTime.class).getMillis());
            assertEquals(new LocalDate(2021, 3, 4), gson.fromJson("\"2021-03-04\"", LocalDate.class));
        } finally {
            DateTimeZone.setDefault(zone);
        }
    }
}
