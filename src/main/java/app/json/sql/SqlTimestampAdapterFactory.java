/*
 * Gson factory for exactly java.sql.Timestamp. It wraps whatever adapter the same Gson instance
 * uses for java.util.Date, so timestamps follow that instance's date format. Other types get null.
 */
package app.json.sql;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;

/** Supplies the SQL timestamp adapter for exactly {@link Timestamp}. */
public final class SqlTimestampAdapterFactory implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (typeToken.getRawType() == Timestamp.class) {
      TypeAdapter<Date> dateTypeAdapter = (TypeAdapter<Date>) gson.getAdapter(Date.class);
      return (TypeAdapter<T>) new SqlTimestampTypeAdapter(dateTypeAdapter);
    } else {
      return null;
    }
  }
}
