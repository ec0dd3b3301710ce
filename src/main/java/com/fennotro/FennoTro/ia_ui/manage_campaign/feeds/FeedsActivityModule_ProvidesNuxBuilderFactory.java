/*
 * Supplies an INuxBuilder to Dagger. On each get() it takes a BaseLogger and a SharedPreferences
 * from their providers and passes both to FeedsActivityModule.providesNuxBuilder. The static
 * create method wraps the module and the two providers. The static proxy takes ready values
 * instead of providers, for callers that already hold them. Both paths null-check the result in
 * the same way.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.Nux.INuxBuilder;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedsActivityModule_ProvidesNuxBuilderFactory implements Factory<INuxBuilder> {
  private final FeedsActivityModule module;

  /**
   * The logger and preferences are kept as Provider handles, not values, so nothing is resolved
   * until get() runs.
   */
  private final Provider<BaseLogger> loggerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeedsActivityModule_ProvidesNuxBuilderFactory(FeedsActivityModule module,
      Provider<BaseLogger> loggerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public INuxBuilder get() {
    // Both providers are resolved at call time, in the order logger then preferences to match
    // providesNuxBuilder's parameters. A null result throws a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(module.providesNuxBuilder(loggerProvider.get(), sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedsActivityModule_ProvidesNuxBuilderFactory create(FeedsActivityModule module,
      Provider<BaseLogger> loggerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeedsActivityModule_ProvidesNuxBuilderFactory(module, loggerProvider, sharedPreferencesProvider);
  }

  public static INuxBuilder proxyProvidesNuxBuilder(FeedsActivityModule instance,
      BaseLogger logger, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.providesNuxBuilder(logger, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
