/*
 * Gson factory that creates a new SqlDateTypeAdapter per request when the raw type is exactly
 * java.sql.Date. It returns null for anything else, subclasses included, so that Gson tries other
 * factories.
 */
package app.json.sql;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import java.sql.Date;

/** Supplies the SQL date adapter for exactly {@link Date}. */
public final class SqlDateAdapterFactory implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateTypeAdapter(0) : null;
  }
}
