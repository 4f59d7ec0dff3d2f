/*
 * Builds an ApiService whose client takes its timeout from SupportHelper and carries certificate
 * pinning. Its providers are typed, but get still casts, and each get delegates to the module's
 * provideDefaultApiWithExtraSetting, rejecting null.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.network.ApiService;
import app.network2.HeaderInterceptor;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDefaultApiWithExtraSettingFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Factory<HeaderInterceptor> networkInterceptorProvider;

  private final Factory<Retrofit.Builder> builderProvider;

  public NetworkModule_ProvideDefaultApiWithExtraSettingFactory(NetworkModule module,
      Factory<HeaderInterceptor> networkInterceptorProvider,
      Factory<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public ApiService get() {
    // The timeout is read from SupportHelper when this get runs, so a later change to that value
    // affects only services built afterwards.
    return provideDefaultApiWithExtraSetting(module, (HeaderInterceptor) networkInterceptorProvider.get(),
        (Retrofit.Builder) builderProvider.get());
  }

  public static NetworkModule_ProvideDefaultApiWithExtraSettingFactory create(
      NetworkModule module, Factory<HeaderInterceptor> networkInterceptorProvider,
      Factory<Retrofit.Builder> builderProvider) {
    return new NetworkModule_ProvideDefaultApiWithExtraSettingFactory(module, networkInterceptorProvider, builderProvider);
  }

  public static ApiService provideDefaultApiWithExtraSetting(NetworkModule instance,
      HeaderInterceptor networkInterceptor, Retrofit.Builder builder) {
    // A malformed pin host surfaces here as a RuntimeException from the module rather than as a
    // null.
    ApiService api = instance.provideDefaultApiWithExtraSetting(networkInterceptor, builder);
    // Throws NullPointerException if the module hands back null.
    Preconditions.checkNotNull(api);
    return api;
  }
}
