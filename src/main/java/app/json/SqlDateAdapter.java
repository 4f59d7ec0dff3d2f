/*
 * Maps java.sql.Date to JSON strings: write emits the Date.toString() form, and read hands the
 * string to S6.a_2.c and keeps only the millisecond value of its result; JSON null reads back as
 * null.
 */
package app.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.ParsePosition;

/**
 * Reads java.sql.Date values from ISO-8601 strings and writes them with Date.toString().
 */
public final class SqlDateAdapter extends TypeAdapter<Date> {

  @Override
  public void write(JsonWriter jsonWriter, Date sqlDate) throws IOException {
    if (sqlDate == null) {
      jsonWriter.nullValue();
      return;
    }

    String value = sqlDate.toString();
    jsonWriter.value(value);
  }

  @Override
  public Date read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }

    String input = jsonReader.nextString();
    try {
      return new Date(S6.a_2.c(input, new ParsePosition(0)).getTime());
    } catch (ParseException e) {
      // Wraps the checked ParseException as Gson's unchecked JsonParseException so the failure
      // fits the TypeAdapter contract.
      throw new JsonParseException(e);
    }
  }
}
