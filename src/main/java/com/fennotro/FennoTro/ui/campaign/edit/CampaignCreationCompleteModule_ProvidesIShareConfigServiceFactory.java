/*
 * Supplies an IShareConfigService through
 * CampaignCreationCompleteModule.providesIShareConfigService. The module call receives the API
 * service, error handling, logger, RealmRepository and SharedPreferences. The constructor and
 * create() store five Providers plus the module. get() resolves the Providers in that order and
 * calls the static providesIShareConfigService, which wraps the module call in a non-null check.
 * Each get() builds through the module again, since nothing is stored between calls.
 */
package com.FennoTro.FennoTro.ui.campaign.edit;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.IShareConfigService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignCreationCompleteModule_ProvidesIShareConfigServiceFactory implements Factory<IShareConfigService> {
  /**
   * Owner of the providesIShareConfigService method; shared by all calls.
   */
  private final CampaignCreationCompleteModule module;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  /**
   * Only this factory and the GPS factory in this package take SharedPreferences directly; it is
   * resolved per get() like the rest.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CampaignCreationCompleteModule_ProvidesIShareConfigServiceFactory(
      CampaignCreationCompleteModule module,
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
    // Argument order here is logger before realmRepository, matching the static method's
    // parameters; a reordering on one side must be mirrored on the other.
    return providesIShareConfigService(module, fennoTroApiServiceProvider.get(), errorHandlingServiceProvider.get(), loggerProvider.get(), realmRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static construction path; arguments pass through to the constructor unchanged.
   */
  public static CampaignCreationCompleteModule_ProvidesIShareConfigServiceFactory create(
      CampaignCreationCompleteModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider, Provider<RealmRepository> realmRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CampaignCreationCompleteModule_ProvidesIShareConfigServiceFactory(module, fennoTroApiServiceProvider, errorHandlingServiceProvider, loggerProvider, realmRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Entry point for callers that hold the five dependencies already and want no Provider lookups.
   */
  public static IShareConfigService providesIShareConfigService(
      CampaignCreationCompleteModule module, IFennoTroApiService fennoTroApiService,
      IErrorHandlingService errorHandlingService, BaseLogger logger,
      RealmRepository realmRepository, SharedPreferences sharedPreferences) {
    // A null from the module triggers NullPointerException here, so consumers can rely on a
    // non-null service.
    return Preconditions.checkNotNullFromProvides(module.providesIShareConfigService(fennoTroApiService, errorHandlingService, logger, realmRepository, sharedPreferences));
  }
}
