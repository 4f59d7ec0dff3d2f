/*
 * Supplies the Language chosen from the device's default locale through the module, rejecting
 * null.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.benefits3.Language;

public final class NetworkModule_ProvideLanguageCodeFactory implements Factory<Language> {
  private final NetworkModule module;

  public NetworkModule_ProvideLanguageCodeFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Language get() {
    // The locale is read on each get, so a locale change shows up in later calls.
    return provideLanguageCode(module);
  }

  public static NetworkModule_ProvideLanguageCodeFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLanguageCodeFactory(module);
  }

  public static Language provideLanguageCode(NetworkModule instance) {
    Language language = instance.provideLanguageCode();
    // Throws NullPointerException when Language.fromTag yields null for the locale.
    Preconditions.checkNotNull(language);
    return language;
  }
}
