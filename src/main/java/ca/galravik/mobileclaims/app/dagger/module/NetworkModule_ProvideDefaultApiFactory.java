/*
 * Builds an ApiService with the fixed-timeout client. It pulls a header interceptor and a Retrofit
 * builder from their providers on each get and delegates to the module's provideDefaultApi,
 * rejecting a null result.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.network.ApiService;
import app.network2.HeaderInterceptor;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDefaultApiFactory implements Factory {
  private final NetworkModule module;

  private final Factory networkInterceptorProvider;

  private final Factory builderProvider;

  public NetworkModule_ProvideDefaultApiFactory(NetworkModule module,
      Factory networkInterceptorProvider,
      Factory builderProvider) {
    this.module = module;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public ApiService get() {
    // Both providers are raw Factory fields, so each value is cast at runtime. The interceptor is
    // requested before the builder, and each get creates a new OkHttp client and ApiService.
    return provideDefaultApi(module, (HeaderInterceptor) networkInterceptorProvider.get(),
        (Retrofit.Builder) builderProvider.get());
  }

  public static NetworkModule_ProvideDefaultApiFactory create(NetworkModule module,
      Factory networkInterceptorProvider,
      Factory builderProvider) {
    return new NetworkModule_ProvideDefaultApiFactory(module, networkInterceptorProvider, builderProvider);
  }

  public static ApiService provideDefaultApi(NetworkModule instance,
      HeaderInterceptor networkInterceptor, Retrofit.Builder builder) {
    ApiService api = instance.provideDefaultApi(networkInterceptor, builder);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNull(api);
    return api;
  }
}
