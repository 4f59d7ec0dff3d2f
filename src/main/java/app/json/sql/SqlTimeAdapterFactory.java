/*
 * Gson factory that creates a new SqlTimeTypeAdapter per request when the raw type is exactly
 * java.sql.Time. It returns null otherwise, so that Gson moves on to other factories.
 */
package app.json.sql;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import java.sql.Time;

/** Supplies the SQL time adapter for exactly {@link Time}. */
public final class SqlTimeAdapterFactory implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeTypeAdapter(0) : null;
  }
}
