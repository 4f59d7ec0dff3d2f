/*
 * Converts Joda DateTime values to and from JSON strings with one formatter, built once in the
 * constructor and shared by write and read; JSON null and a null DateTime map to each other in
 * both directions.
 */
package app.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Reads and writes Joda DateTime values as ISO-8601 strings.
 */
public final class JodaDateTimeAdapter extends TypeAdapter<DateTime> {

  public final DateTimeFormatter formatter;

  public JodaDateTimeAdapter() {
    // Pairs the full ISO date-time printer with the date-optional-time parser, so output always
    // carries time and offset while input may be a bare date.
    formatter = new DateTimeFormatterBuilder()
      .append(
        ISODateTimeFormat.dateTime().getPrinter(),
        ISODateTimeFormat.dateOptionalTimeParser().getParser()
      )
      .toFormatter();
  }

  @Override
  public void write(JsonWriter jsonWriter, DateTime dateTime) throws IOException {
    if (dateTime == null) {
      jsonWriter.nullValue();
      return;
    }

    String value = formatter.print(dateTime);
    jsonWriter.value(value);
  }

  @Override
  public DateTime read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }

    String input = jsonReader.nextString();
    return formatter.parseDateTime(input);
  }
}
