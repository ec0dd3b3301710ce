/*
 * Dagger factory for the module's ILegacyService binding. It keeps the module and providers for
 * the async factory, preferences, error handler and logger. get resolves all four providers and
 * passes them in that order to ThankDonorModule.providesLegacyService, which decides the base URL
 * and builds the service. A null result becomes a NullPointerException. create wraps the
 * constructor. proxyProvidesLegacyService makes the same call with plain objects.
 */
package com.FennoTro.FennoTro.ia_ui.thank_donor;

import android.content.SharedPreferences;

import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.legacy_api_service.ILegacyService;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThankDonorModule_ProvidesLegacyServiceFactory
    implements Factory<ILegacyService> {
  /**
   * The module supplies the activity and the base URL lookup used when the service is built.
   */
  private final ThankDonorModule module;

  private final Provider<IAsyncFactory> asyncFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  /**
   * Stores the module and the providers only; nothing is resolved yet.
   */
  public ThankDonorModule_ProvidesLegacyServiceFactory(
      ThankDonorModule module,
      Provider<IAsyncFactory> asyncFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.asyncFactoryProvider = asyncFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ILegacyService get() {
    ILegacyService provided =
        module.providesLegacyService(
            asyncFactoryProvider.get(),
            sharedPreferencesProvider.get(),
            errorHandlingServiceProvider.get(),
            loggerProvider.get());
    // Rejects a null from the module, because the binding is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static ThankDonorModule_ProvidesLegacyServiceFactory create(
      ThankDonorModule module,
      Provider<IAsyncFactory> asyncFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider) {
    return new ThankDonorModule_ProvidesLegacyServiceFactory(
        module,
        asyncFactoryProvider,
        sharedPreferencesProvider,
        errorHandlingServiceProvider,
        loggerProvider);
  }

  /**
   * Calls the module directly with objects the caller supplies and applies the same null check as
   * get().
   */
  public static ILegacyService proxyProvidesLegacyService(
      ThankDonorModule instance,
      IAsyncFactory asyncFactory,
      SharedPreferences sharedPreferences,
      IErrorHandlingService errorHandlingService,
      BaseLogger logger) {
    ILegacyService provided =
        instance.providesLegacyService(asyncFactory, sharedPreferences, errorHandlingService, logger);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
