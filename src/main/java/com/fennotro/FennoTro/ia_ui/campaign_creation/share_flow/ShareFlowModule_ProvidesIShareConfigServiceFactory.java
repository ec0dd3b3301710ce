/*
 * Produces IShareConfigService instances for Dagger by calling
 * ShareFlowModule.providesIShareConfigService with values pulled from five providers. The
 * constructor, or create, only stores the module and the providers. Each get() asks every provider
 * for a value and calls the module again, so this class itself caches nothing. The static helper
 * rejects a null result from the module.
 */
package com.FennoTro.FennoTro.ia_ui.campaign_creation.share_flow;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.IShareConfigService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareFlowModule_ProvidesIShareConfigServiceFactory implements Factory<IShareConfigService> {
  private final ShareFlowModule module;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores references, so building the factory does not build any dependency.
   */
  public ShareFlowModule_ProvidesIShareConfigServiceFactory(ShareFlowModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider, Provider<RealmRepository> realmRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.loggerProvider = loggerProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IShareConfigService get() {
    // Providers are queried left to right in argument order: API service, error handler, logger,
    // repository, preferences. A provider that throws stops the call before the module method
    // runs.
    return providesIShareConfigService(module, fennoTroApiServiceProvider.get(), errorHandlingServiceProvider.get(), loggerProvider.get(), realmRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static entry point that has the same effect as the constructor with the same arguments.
   */
  public static ShareFlowModule_ProvidesIShareConfigServiceFactory create(ShareFlowModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider, Provider<RealmRepository> realmRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ShareFlowModule_ProvidesIShareConfigServiceFactory(module, fennoTroApiServiceProvider, errorHandlingServiceProvider, loggerProvider, realmRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Can be called without a factory instance when the caller already has all five values.
   * checkNotNullFromProvides throws NullPointerException if the module method returns null;
   * otherwise it returns the value unchanged.
   */
  public static IShareConfigService providesIShareConfigService(ShareFlowModule module,
      IFennoTroApiService fennoTroApiService, IErrorHandlingService errorHandlingService,
      BaseLogger baseLogger, RealmRepository realmRepository, SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(module.providesIShareConfigService(fennoTroApiService, errorHandlingService, baseLogger, realmRepository, prefs));
  }
}
