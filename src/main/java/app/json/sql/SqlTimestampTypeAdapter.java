package app.json.sql;

import com.google.gson.TypeAdapter;

import stream.JsonReader;
import stream.JsonWriter;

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
  public Timestamp read(JsonReader in) {
    Date date = dateAdapter.read(in);
    // A null date stays null. Precision finer than milliseconds does not survive, because the
    // Timestamp is built from Date milliseconds.
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override
  public void write(JsonWriter out, Timestamp value) {
    // A Timestamp is written as a plain Date through the shared adapter.
    dateAdapter.write(out, value);
  }
}
