/*
 * Gson adapter that turns JSON strings into Joda DateTime values and back. Reading accepts the ISO
 * text that DateTime.parse understands. Writing uses the dateHourMinuteSecondMillis pattern.
 */
package app.json2;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

public final class DateTimeAdapter implements JsonDeserializer, JsonSerializer {
  @Override public final Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
    return DateTime.parse(element.getAsString());
  }

  @Override public final JsonPrimitive serialize(Object obj, Type type, JsonSerializationContext context) {
    DateTime d = (DateTime) obj;
    // The pattern writes the date, the time and milliseconds, but no zone offset.
    return new JsonPrimitive(d.toString(ISODateTimeFormat.dateHourMinuteSecondMillis()));
  }
}
