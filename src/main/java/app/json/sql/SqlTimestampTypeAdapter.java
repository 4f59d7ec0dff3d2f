/*
 * Reads and writes java.sql.Timestamp by delegating to a java.util.Date adapter. A Date that is
 * read is rebuilt as a Timestamp from its millisecond value, so it carries only millisecond
 * precision, and null stays null. Write passes the Timestamp directly, since Timestamp is a Date
 * subclass.
 */
package app.json.sql;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

/** Adapt a SQL timestamp */
public final class SqlTimestampTypeAdapter extends TypeAdapter<Timestamp> {
  public static final SqlTimestampAdapterFactory INSTANCE = new SqlTimestampAdapterFactory();

  public final TypeAdapter<Date> dateAdapter;

  public SqlTimestampTypeAdapter(TypeAdapter<Date> dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override
  public Timestamp read(JsonReader in) throws IOException {
    Date date = dateAdapter.read(in);
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override
  public void write(JsonWriter out, Timestamp value) throws IOException {
    dateAdapter.write(out, value);
  }
}
