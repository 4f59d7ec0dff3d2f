/*
 * Writes java.util.Date as an ISO-8601 string built field by field from a Gregorian calendar in
 * the zone held by S6.a_2.a, and reads strings back through S6.a_2.c; null maps to null in both
 * directions.
 */
package app.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads and writes java.util.Date values as ISO-8601 strings.
 */
public final class UtilDateAdapter extends TypeAdapter<Date> {

  @Override
  public void write(JsonWriter jsonWriter, Date date) throws IOException {
    if (date == null) {
      jsonWriter.nullValue();
      return;
    }

    TimeZone timeZone = S6.a_2.a;
    Calendar calendar = new GregorianCalendar(timeZone, Locale.US);
    calendar.setTime(date);

    // Room for "yyyy-MM-ddTHH:mm:ss.SSS" plus "Z" or "+HH:mm".
    int zoneLength = timeZone.getRawOffset() == 0 ? 1 : 6;
    // The capacity is only a starting size: it uses the raw offset while the suffix below uses the
    // offset at this instant, and StringBuilder grows if the two differ.
    StringBuilder builder = new StringBuilder(23 + zoneLength);
    S6.a_2.b(builder, calendar.get(Calendar.YEAR), 4);
    builder.append('-');
    // Calendar.MONTH counts from zero, so January is 0 and is written as 01.
    S6.a_2.b(builder, calendar.get(Calendar.MONTH) + 1, 2);
    builder.append('-');
    S6.a_2.b(builder, calendar.get(Calendar.DAY_OF_MONTH), 2);
    builder.append('T');
    S6.a_2.b(builder, calendar.get(Calendar.HOUR_OF_DAY), 2);
    builder.append(':');
    S6.a_2.b(builder, calendar.get(Calendar.MINUTE), 2);
    builder.append(':');
    S6.a_2.b(builder, calendar.get(Calendar.SECOND), 2);
    builder.append('.');
    S6.a_2.b(builder, calendar.get(Calendar.MILLISECOND), 3);

    int offset = timeZone.getOffset(calendar.getTimeInMillis());
    if (offset != 0) {
      // Splits the millisecond offset into unsigned hour and minute fields and writes the sign
      // once: -34200000 ms gives -570 minutes, hours 9, minutes 30, written as -09:30.
      int offsetMinutes = offset / 60000;
      int hours = Math.abs(offsetMinutes / 60);
      int minutes = Math.abs(offsetMinutes % 60);
      builder.append(offset >= 0 ? '+' : '-');
      S6.a_2.b(builder, hours, 2);
      builder.append(':');
      S6.a_2.b(builder, minutes, 2);
    } else {
      builder.append('Z');
    }

    jsonWriter.value(builder.toString());
  }

  @Override
  public Date read(JsonReader jsonReader) throws IOException {
    try {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      String input = jsonReader.nextString();
      try {
        return S6.a_2.c(input, new ParsePosition(0));
      } catch (ParseException e) {
        throw new JsonParseException(e);
      }
    } catch (IllegalArgumentException e) {
      // Any IllegalArgumentException raised while peeking, reading or converting is wrapped too,
      // so callers see a single exception type.
      throw new JsonParseException(e);
    }
  }
}
