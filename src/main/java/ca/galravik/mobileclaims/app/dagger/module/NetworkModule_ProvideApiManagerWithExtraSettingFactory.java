/*
 * Exposes ClaimsApi backed by the legacy client. It takes a LegacyApiClient from its provider and
 * returns whatever the module's provideApiManagerWithExtraSetting gives for it, rejecting null.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Factory;

import app.network2.ClaimsApi;
import app.network2.LegacyApiClient;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideApiManagerWithExtraSettingFactory implements Factory {
  private final NetworkModule module;

  private final Factory apiManagerWithExtraSettingProvider;

  public NetworkModule_ProvideApiManagerWithExtraSettingFactory(NetworkModule module,
      Factory apiManagerWithExtraSettingProvider) {
    this.module = module;
    this.apiManagerWithExtraSettingProvider = apiManagerWithExtraSettingProvider;
  }

  @Override
  public ClaimsApi get() {
    // The cast runs on each get because the provider field is an untyped Factory. A wrongly wired
    // provider fails here with ClassCastException rather than at compile time.
    return provideApiManagerWithExtraSetting(module, (LegacyApiClient) apiManagerWithExtraSettingProvider.get());
  }

  public static NetworkModule_ProvideApiManagerWithExtraSettingFactory create(NetworkModule module,
      Factory apiManagerWithExtraSettingProvider) {
    return new NetworkModule_ProvideApiManagerWithExtraSettingFactory(module, apiManagerWithExtraSettingProvider);
  }

  public static ClaimsApi provideApiManagerWithExtraSetting(NetworkModule instance,
      LegacyApiClient apiManagerWithExtraSetting) {
    ClaimsApi apiManager = instance.provideApiManagerWithExtraSetting(apiManagerWithExtraSetting);
    // Fails fast with NullPointerException if the module returns null.
    Preconditions.checkNotNull(apiManager);
    return apiManager;
  }
}
