/*
 * Gson adapter for byte arrays that hold document content. Reading decodes a JSON string to bytes.
 * Writing emits the bytes as a base64 data URI, whose media type depends on a check of the
 * content.
 */
package app.json2;

import android.util.Base64;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import app.benefits3.CodeMapper;

public final class DocumentDataAdapter implements JsonDeserializer, JsonSerializer {
  // the incoming payload is base64-encoded twice
  @Override public final Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
    return Base64.decode(Base64.decode(element.getAsString().getBytes(), 0), 0);
  }

  @Override public final JsonPrimitive serialize(Object obj, Type type, JsonSerializationContext context) {
    byte[] bytes = (byte[]) obj;
    // When okio.w_2.k returns true for the bytes, the prefix names PDF; otherwise JPEG is used.
    String imageType = okio.w_2.k(bytes) ? "data:application/pdf;base64," : "data:image/jpeg;base64,";
    // Flag 2 is Base64.NO_WRAP, which keeps the whole payload on one line inside the data URI.
    String link = CodeMapper.newBuilderWith(imageType).append(Base64.encodeToString(bytes, 2))
      .toString();
    return new JsonPrimitive(link);
  }
}
