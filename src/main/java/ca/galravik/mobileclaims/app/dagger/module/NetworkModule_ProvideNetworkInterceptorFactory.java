/*
 * Supplies the header interceptor built by the module from device details, rejecting null.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.network2.HeaderInterceptor;

public final class NetworkModule_ProvideNetworkInterceptorFactory implements Factory<HeaderInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideNetworkInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HeaderInterceptor get() {
    // Each get builds a new interceptor instance; sharing one instance requires scoping elsewhere.
    return provideNetworkInterceptor(module);
  }

  public static NetworkModule_ProvideNetworkInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideNetworkInterceptorFactory(module);
  }

  public static HeaderInterceptor provideNetworkInterceptor(NetworkModule instance) {
    HeaderInterceptor interceptor = instance.provideNetworkInterceptor();
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNull(interceptor);
    return interceptor;
  }
}
