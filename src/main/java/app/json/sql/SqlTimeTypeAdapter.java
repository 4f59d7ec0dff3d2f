/*
 * Converts java.sql.Time values to and from JSON strings in the 12-hour form hh:mm:ss a, and maps
 * a JSON null to null in both directions. The shared SimpleDateFormat is used only inside
 * synchronized blocks on the adapter, because that class is not thread-safe.
 */
package app.json.sql;

import com.google.gson.TypeAdapter;
import com.google.gson.JsonSyntaxException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/** Adapt a SQL time */
public final class SqlTimeTypeAdapter extends TypeAdapter<Time> {
  public static final SqlTimeAdapterFactory INSTANCE = new SqlTimeAdapterFactory();

  public final SimpleDateFormat timeFormat;

  private SqlTimeTypeAdapter() {
    // hh together with the a marker means that 03:15:00 PM reads as 15:15. The AM/PM text follows
    // the default locale.
    timeFormat = new SimpleDateFormat("hh:mm:ss a");
  }

  @Override public Time read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String s = in.nextString();
    synchronized (this) {
      TimeZone originalTimeZone = timeFormat.getTimeZone(); // Back up the time zone and restore it after parsing.
      try {
        Date date = timeFormat.parse(s);
        // Only the millisecond value of the parsed Date carries over into the Time.
        return new Time(date.getTime());
      } catch (ParseException e) {
        throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path " + in.getPath(), e);
      } finally {
        timeFormat.setTimeZone(originalTimeZone);
      }
    }
  }

  @Override public void write(JsonWriter out, Time value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    String timeFormatAsString;
    synchronized (this) {
      timeFormatAsString = timeFormat.format(value);
    }
    out.value(timeFormatAsString);
  }

  /**
   * Public entry point for the factory. The int is ignored, and the private constructor does the
   * work.
   */
  public SqlTimeTypeAdapter(int ignored) {
    this();
  }
}
