/*
 * Supplies the API Gson by first pulling the date formatter list from its provider and then
 * calling the module's provideApiGson. It rejects a null result.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.google.gson.Gson;

import java.util.List;

import org.joda.time.format.DateTimeFormatter;

public final class NetworkModule_ProvideApiGsonFactory implements Factory {
  private final NetworkModule module;

  private final Factory dateTimeFormatterListProvider;

  public NetworkModule_ProvideApiGsonFactory(NetworkModule module,
      Factory dateTimeFormatterListProvider) {
    this.module = module;
    this.dateTimeFormatterListProvider = dateTimeFormatterListProvider;
  }

  @Override
  public Gson get() {
    // The formatter list is fetched from its provider on every get. Unless that provider is
    // scoped, each call builds a new Gson over a new list.
    return provideApiGson(module, (List<DateTimeFormatter>) dateTimeFormatterListProvider.get());
  }

  public static NetworkModule_ProvideApiGsonFactory create(NetworkModule module,
      Factory dateTimeFormatterListProvider) {
    return new NetworkModule_ProvideApiGsonFactory(module, dateTimeFormatterListProvider);
  }

  public static Gson provideApiGson(NetworkModule instance,
      List<DateTimeFormatter> dateTimeFormatters) {
    Gson gson = instance.provideApiGson(dateTimeFormatters);
    // Dagger's checkNotNull throws NullPointerException if the module returns null, so a null Gson
    // never reaches callers.
    Preconditions.checkNotNull(gson);
    return gson;
  }
}
