/*
 * Converts java.sql.Date values to and from JSON strings in the form MMM d, yyyy, and maps a JSON
 * null to a null value in both directions. Read and write share one SimpleDateFormat per adapter.
 * Each use of it is guarded by synchronizing on the adapter, because that class is not
 * thread-safe.
 */
package app.json.sql;

import com.google.gson.TypeAdapter;
import com.google.gson.JsonSyntaxException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/** Adapt a SQL date */
public final class SqlDateTypeAdapter extends TypeAdapter<Date> {
  public static final SqlDateAdapterFactory INSTANCE = new SqlDateAdapterFactory();

  /** Format used for both reading and writing. */
  public final SimpleDateFormat dateFormat;

  /**
   * The pattern uses the default locale, so the month abbreviations follow the device language.
   */
  private SqlDateTypeAdapter() {
    dateFormat = new SimpleDateFormat("MMM d, yyyy");
  }

  @Override public Date read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String s = in.nextString();
    synchronized (this) {
      TimeZone originalTimeZone = dateFormat.getTimeZone(); // Back up the time zone and restore it after parsing.
      try {
        java.util.Date utilDate = dateFormat.parse(s);
        return new Date(utilDate.getTime());
      } catch (ParseException e) {
        // A string that does not match the pattern becomes a JsonSyntaxException that names the
        // text and the JSON path.
        throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path " + in.getPath(), e);
      } finally {
        dateFormat.setTimeZone(originalTimeZone);
      }
    }
  }

  @Override public void write(JsonWriter out, Date value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    String dateFormatAsString;
    synchronized (this) {
      dateFormatAsString = dateFormat.format(value);
    }
    out.value(dateFormatAsString);
  }

  /**
   * The ignored int gives the factory a public constructor, while the no-argument one stays
   * private.
   */
  public SqlDateTypeAdapter(int ignored) {
    this();
  }
}
