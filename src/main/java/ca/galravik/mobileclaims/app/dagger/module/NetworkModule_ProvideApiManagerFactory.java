/*
 * Exposes ClaimsApi to the dependency graph by taking an ApiClient from its provider and passing
 * it through the module's provideApiManager. It rejects null.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.network2.ApiClient;
import app.network2.ClaimsApi;

public final class NetworkModule_ProvideApiManagerFactory implements Factory {
  private final NetworkModule module;

  private final Factory defaultApiManagerProvider;

  public NetworkModule_ProvideApiManagerFactory(NetworkModule module,
      Factory defaultApiManagerProvider) {
    this.module = module;
    this.defaultApiManagerProvider = defaultApiManagerProvider;
  }

  @Override
  public ClaimsApi get() {
    // The provider is a raw Factory, so this cast is checked only at runtime; a provider yielding
    // another type throws ClassCastException here.
    return provideApiManager(module, (ApiClient) defaultApiManagerProvider.get());
  }

  public static NetworkModule_ProvideApiManagerFactory create(NetworkModule module,
      Factory defaultApiManagerProvider) {
    return new NetworkModule_ProvideApiManagerFactory(module, defaultApiManagerProvider);
  }

  public static ClaimsApi provideApiManager(NetworkModule instance,
      ApiClient defaultApiManager) {
    ClaimsApi apiManager = instance.provideApiManager(defaultApiManager);
    // Throws NullPointerException when the module hands back null.
    Preconditions.checkNotNull(apiManager);
    return apiManager;
  }
}
