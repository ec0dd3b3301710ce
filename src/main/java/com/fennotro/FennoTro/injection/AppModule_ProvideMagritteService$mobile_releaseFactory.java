/*
 * Produces an IMagritteService from an AppModule, an IMagritteRetrofitProvider and shared
 * preferences. Both dependencies are held as providers and resolved inside get(). They are then
 * passed with the module to the static provideMagritteService$mobile_release, which calls the
 * module method and rejects null.
 */
package com.FennoTro.FennoTro.injection;

import android.content.SharedPreferences;

import com.FennoTro.logging.magritte.IMagritteRetrofitProvider;
import com.FennoTro.services.api.magritte.IMagritteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMagritteService$mobile_releaseFactory
    implements Factory<IMagritteService> {
  private final AppModule module;

  /**
   * A provider of an IMagritteRetrofitProvider; get() unwraps one level, so the module receives
   * the IMagritteRetrofitProvider itself.
   */
  private final Provider<IMagritteRetrofitProvider> providerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideMagritteService$mobile_releaseFactory(AppModule module,
      Provider<IMagritteRetrofitProvider> providerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IMagritteService get() {
    // The retrofit provider is resolved before shared preferences, following Java's left-to-right
    // argument evaluation.
    return provideMagritteService$mobile_release(module, providerProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideMagritteService$mobile_releaseFactory create(
      AppModule module,
      Provider<IMagritteRetrofitProvider> providerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideMagritteService$mobile_releaseFactory(module, providerProvider, sharedPreferencesProvider);
  }

  /**
   * Lets callers with both values in hand skip the provider lookups.
   */
  public static IMagritteService provideMagritteService$mobile_release(
      AppModule module, IMagritteRetrofitProvider provider,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(
        module.provideMagritteService$mobile_release(provider, sharedPreferences));
  }
}
