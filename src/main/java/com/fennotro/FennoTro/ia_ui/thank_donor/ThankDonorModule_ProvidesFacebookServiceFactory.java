/*
 * Dagger factory for the module's FacebookService binding. The constructor or create stores the
 * module and five providers. get pulls one value from each provider and passes them, in the order
 * preferences, API service, repository, error handler and logger, to
 * ThankDonorModule.providesFacebookService. A null result is turned into a NullPointerException
 * instead of being returned. proxyProvidesFacebookService makes the same call with ready objects
 * instead of providers and applies the same null check.
 */
package com.FennoTro.FennoTro.ia_ui.thank_donor;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThankDonorModule_ProvidesFacebookServiceFactory
    implements Factory<FacebookService> {
  /**
   * Holds the module instance whose providesFacebookService is called, so the service is bound to
   * that module's activity.
   */
  private final ThankDonorModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  /**
   * Only stores references; no provider is called here.
   */
  public ThankDonorModule_ProvidesFacebookServiceFactory(
      ThankDonorModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FacebookService get() {
    FacebookService provided =
        module.providesFacebookService(
            sharedPreferencesProvider.get(),
            fennoTroApiServiceProvider.get(),
            realmRepositoryProvider.get(),
            errorHandlingServiceProvider.get(),
            loggerProvider.get());
    // Providers must not return null unless marked @Nullable, so a null is rejected here rather
    // than injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order.
   */
  public static ThankDonorModule_ProvidesFacebookServiceFactory create(
      ThankDonorModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider) {
    return new ThankDonorModule_ProvidesFacebookServiceFactory(
        module,
        sharedPreferencesProvider,
        fennoTroApiServiceProvider,
        realmRepositoryProvider,
        errorHandlingServiceProvider,
        loggerProvider);
  }

  /**
   * Lets a caller build the service from objects it already has, with no providers involved.
   */
  public static FacebookService proxyProvidesFacebookService(
      ThankDonorModule instance,
      SharedPreferences sharedPreferences,
      IFennoTroApiService fennoTroApiService,
      RealmRepository realmRepository,
      IErrorHandlingService errorHandlingService,
      BaseLogger logger) {
    FacebookService provided =
        instance.providesFacebookService(
            sharedPreferences, fennoTroApiService, realmRepository, errorHandlingService, logger);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
