/*
 * Hands out the module's list of ISO date-time formatters, which the Gson factory consumes. It
 * rejects a null list.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.util.List;

import org.joda.time.format.DateTimeFormatter;

public final class NetworkModule_ProvideDateTimeFormatterFactory implements Factory {
  private final NetworkModule module;

  public NetworkModule_ProvideDateTimeFormatterFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public List<DateTimeFormatter> get() {
    // Each call asks the module again, so every get yields a new list instance.
    return provideDateTimeFormatter(module);
  }

  public static NetworkModule_ProvideDateTimeFormatterFactory create(NetworkModule module) {
    return new NetworkModule_ProvideDateTimeFormatterFactory(module);
  }

  public static List<DateTimeFormatter> provideDateTimeFormatter(NetworkModule instance) {
    List<DateTimeFormatter> list = instance.provideDateTimeFormatter();
    // Throws NullPointerException if the module ever returns null.
    Preconditions.checkNotNull(list);
    return list;
  }
}
