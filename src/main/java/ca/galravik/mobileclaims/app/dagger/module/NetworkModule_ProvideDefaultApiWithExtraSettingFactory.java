package ca.galravik.mobileclaims.app.dagger.module;

import app.checks.CompletionStage;

import app.inject.ResultAction;

import app.network.ApiService;
import app.network2.HeaderInterceptor;

import retrofit2.Retrofit;

/**
 * Factory for the pinned ApiService, with its timeout read from SupportHelper at each get() call.
 */
public final class NetworkModule_ProvideDefaultApiWithExtraSettingFactory implements ResultAction {
  private final NetworkModule module;

  private final ResultAction networkInterceptorProvider;

  private final ResultAction builderProvider;

  public NetworkModule_ProvideDefaultApiWithExtraSettingFactory(NetworkModule module,
      ResultAction networkInterceptorProvider,
      ResultAction builderProvider) {
    this.module = module;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public ApiService get() {
    // The timeout is read during this call, so a change to SupportHelper affects only services
    // built afterward.
    return provideDefaultApiWithExtraSetting(module, (HeaderInterceptor) networkInterceptorProvider.get(),
        (Retrofit.Builder) builderProvider.get());
  }

  public static NetworkModule_ProvideDefaultApiWithExtraSettingFactory create(
      NetworkModule module, ResultAction networkInterceptorProvider,
      ResultAction builderProvider) {
    return new NetworkModule_ProvideDefaultApiWithExtraSettingFactory(module, networkInterceptorProvider, builderProvider);
  }

  /**
   * The MalformedURLException wrapped in the module would surface from here as a RuntimeException.
   */
  public static ApiService provideDefaultApiWithExtraSetting(NetworkModule instance,
      HeaderInterceptor networkInterceptor, Retrofit.Builder builder) {
    ApiService api = instance.provideDefaultApiWithExtraSetting(networkInterceptor, builder);
    CompletionStage.checkNotNull(api);
    return api;
  }
}
