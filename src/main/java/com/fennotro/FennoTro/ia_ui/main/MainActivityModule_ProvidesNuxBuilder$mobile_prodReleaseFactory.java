/*
 * Supplies an INuxBuilder to Dagger from MainActivityModule. get() resolves a BaseLogger and then
 * SharedPreferences from their providers on every call. It passes them to the module in that order
 * and throws with the given message if the result is null. create wires a module and both
 * providers into a new factory. The static proxy does the same null-checked call, with the logger
 * and preferences passed in directly.
 */
package com.FennoTro.FennoTro.ia_ui.main;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.Nux.INuxBuilder;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidesNuxBuilder$mobile_prodReleaseFactory implements Factory<INuxBuilder> {
  private final MainActivityModule module;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MainActivityModule_ProvidesNuxBuilder$mobile_prodReleaseFactory(MainActivityModule module,
      Provider<BaseLogger> loggerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public INuxBuilder get() {
    // The argument order must match the module method's signature: logger first, then shared
    // preferences.
    return Preconditions.checkNotNull(
        module.providesNuxBuilder$mobile_prodRelease(loggerProvider.get(), sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_ProvidesNuxBuilder$mobile_prodReleaseFactory create(
      MainActivityModule module, Provider<BaseLogger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MainActivityModule_ProvidesNuxBuilder$mobile_prodReleaseFactory(module, loggerProvider, sharedPreferencesProvider);
  }

  public static INuxBuilder proxyProvidesNuxBuilder$mobile_prodRelease(
      MainActivityModule instance, BaseLogger logger, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.providesNuxBuilder$mobile_prodRelease(logger, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
