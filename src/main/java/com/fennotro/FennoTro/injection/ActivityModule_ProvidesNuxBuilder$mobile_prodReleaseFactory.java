/*
 * Supplies an INuxBuilder by handing a BaseLogger and SharedPreferences, both taken from
 * Providers, to the module's providesNuxBuilder$mobile_prodRelease method. get() resolves the
 * providers lazily, and the static proxy takes ready-made instances. Both reject a null builder
 * with Preconditions.checkNotNull.
 */
package com.FennoTro.FennoTro.injection;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.Nux.INuxBuilder;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesNuxBuilder$mobile_prodReleaseFactory
    implements Factory<INuxBuilder> {
  private final ActivityModule module;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ActivityModule_ProvidesNuxBuilder$mobile_prodReleaseFactory(
      ActivityModule module,
      Provider<BaseLogger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * The logger is resolved before the preferences, in argument order, and both are fetched again
   * on every call.
   */
  @Override
  public INuxBuilder get() {
    return Preconditions.checkNotNull(
        module.providesNuxBuilder$mobile_prodRelease(
            loggerProvider.get(), sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments; the providers are first used when get() runs.
   */
  public static ActivityModule_ProvidesNuxBuilder$mobile_prodReleaseFactory create(
      ActivityModule module,
      Provider<BaseLogger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ActivityModule_ProvidesNuxBuilder$mobile_prodReleaseFactory(
        module, loggerProvider, sharedPreferencesProvider);
  }

  /** Proxies {@link ActivityModule#providesNuxBuilder$mobile_prodRelease(BaseLogger, SharedPreferences)}. */
  public static INuxBuilder proxyProvidesNuxBuilder$mobile_prodRelease(
      ActivityModule instance, BaseLogger baseLogger, SharedPreferences sharedPreferences) {
    // Lets a caller that already holds both dependencies skip the Providers and keep the same
    // non-null rule.
    return Preconditions.checkNotNull(
        instance.providesNuxBuilder$mobile_prodRelease(baseLogger, sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
