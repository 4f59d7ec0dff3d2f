/*
 * Gson adapter for Joda LocalDate. It reads dates through a caller-supplied list of formatters,
 * with ISO parsing as a fallback, and writes each date as the ISO date-time at the start of that
 * day.
 */
package app.json2;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;

public final class LocalDateAdapter implements JsonDeserializer, JsonSerializer {
  /**
   * The list must hold only DateTimeFormatter instances, because deserialize casts each element.
   * Its order sets which format is tried first; an empty list goes straight to ISO parsing.
   */
  public final List formatters;

  public LocalDateAdapter(List formatters) {
    this.formatters = formatters;
  }

  // tries each formatter in turn, then falls back to ISO parsing
  @Override public final Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
    LocalDate ld = null;
    for (DateTimeFormatter f : (List<DateTimeFormatter>) formatters) {
      try {
        // The first formatter that parses the text wins, and later formatters are not tried.
        return f.parseDateTime(element.getAsString()).toLocalDate();
      }
      catch (Exception e) {
        e.toString();
      }
    }

    try {
      ld = DateTime.parse(element.getAsString()).toLocalDate();
    }
    catch (Exception e) {
      e.toString();
    }
    // The result is null when no formatter and no ISO parse succeeds, so callers get a missing
    // date instead of an exception.
    return ld;
  }

  @Override public final JsonPrimitive serialize(Object obj, Type type, JsonSerializationContext context) {
    LocalDate d = (LocalDate) obj;
    // The start of the day is taken in the default zone, and toString includes that zone's offset.
    return new JsonPrimitive(d.toDateTimeAtStartOfDay().toString());
  }
}
