/*
 * Checks UtilDateAdapter and SqlDateAdapter through raw Gson streams. A java.util.Date is written
 * as a UTC ISO-8601 string with milliseconds and read back from any offset. Null passes through as
 * JSON null, and bad text throws JsonParseException. SQL dates keep their full instant when read
 * but are written as the day only.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Date;

import org.junit.Test;

public class DateAdaptersTest {

    private static String write(com.google.gson.TypeAdapter adapter, Object value) throws IOException {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.setLenient(true);
        adapter.write(writer, value);
        return out.toString();
    }

    private static Object read(com.google.gson.TypeAdapter adapter, String json) throws IOException {
        JsonReader reader = new JsonReader(new StringReader(json));
        reader.setLenient(true);
        return adapter.read(reader);
    }

    @Test
    public void utilDatesAreWrittenAsUtcIsoWithMillisAndReadBack() throws IOException {
        UtilDateAdapter adapter = new UtilDateAdapter();
        // 2020-01-02T03:04:05.006Z
        Date date = new Date(1577934245006L);

        assertEquals("\"2020-01-02T03:04:05.006Z\"", write(adapter, date));
        assertEquals(date, read(adapter, "\"2020-01-02T03:04:05.006Z\""));
        // 22:04 on Jan 1 at -05:00 is 03:04 on Jan 2 in UTC, so both strings name the same
        // instant.
        assertEquals(date, read(adapter, "\"2020-01-01T22:04:05.006-05:00\""));
        assertEquals("null", write(adapter, null));
        assertNull(read(adapter, "null"));
        try {
            read(adapter, "\"not a date\"");
            fail();
        } catch (JsonParseException expected) {
        }
    }

    @Test
    public void sqlDatesKeepTheFullInstantWhenReadAndWriteOnlyTheDay() throws IOException {
        SqlDateAdapter adapter = new SqlDateAdapter();
        java.sql.Date read = (java.sql.Date) read(adapter, "\"2020-01-02T03:04:05.006Z\"");

        assertEquals(1577934245006L, read.getTime());
        // The expected text comes from java.sql.Date's own toString, which prints only the day in
        // the default time zone. So the time that was read above is dropped on the way out.
        assertEquals("\"" + read + "\"", write(adapter, read));
        try {
            // Month 13 and day 45 cannot form a date, so reading fails instead of rolling over.
            read(adapter, "\"2020-13-45\"");
            fail();
        } catch (JsonParseException expected) {
        }
    }
}
