/*
 * Supplies the Retrofit builder by fetching Gson from its provider and passing it to the module's
 * provideRetrofitBuilder. It rejects null.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.google.gson.Gson;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Factory<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitBuilderFactory(NetworkModule module,
      Factory<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Each get yields a fresh builder, so clients set on one ApiService's builder do not leak into
    // another's.
    return provideRetrofitBuilder(module, (Gson) gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilderFactory create(NetworkModule module,
      Factory<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(module, gsonProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(NetworkModule instance, Gson gson) {
    Retrofit.Builder builder = instance.provideRetrofitBuilder(gson);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNull(builder);
    return builder;
  }
}
