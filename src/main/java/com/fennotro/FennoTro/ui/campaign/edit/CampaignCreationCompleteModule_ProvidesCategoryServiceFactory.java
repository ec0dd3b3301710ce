/*
 * Supplies an ICategoryService by asking CampaignCreationCompleteModule.providesCategoryService
 * for one. It feeds that method the current values of five Providers: API service, error handling,
 * RealmRepository, logger and IExperimentFactory. The instance get() resolves them on every call
 * and forwards them to the static providesCategoryService, which enforces a non-null result.
 * IExperimentFactory is the same type that
 * CampaignCreationCompleteModule_ProvidesExperimentFactoryFactory yields.
 */
package com.FennoTro.FennoTro.ui.campaign.edit;

import Experiments.IExperimentFactory;

import com.FennoTro.FennoTro.services.ICategoryService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignCreationCompleteModule_ProvidesCategoryServiceFactory implements Factory<ICategoryService> {
  /**
   * Held for the factory's lifetime; every get() delegates to this one module.
   */
  private final CampaignCreationCompleteModule module;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<BaseLogger> loggerProvider;

  /**
   * Resolved at each get(); the category service therefore receives whatever IExperimentFactory
   * the binding yields at that moment.
   */
  private final Provider<IExperimentFactory> experimentFactoryProvider;

  public CampaignCreationCompleteModule_ProvidesCategoryServiceFactory(
      CampaignCreationCompleteModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider, Provider<BaseLogger> loggerProvider,
      Provider<IExperimentFactory> experimentFactoryProvider) {
    this.module = module;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.experimentFactoryProvider = experimentFactoryProvider;
  }

  @Override
  public ICategoryService get() {
    // Providers are evaluated in argument order, one call each, before the module method runs, so
    // a failing Provider stops construction before the module is touched.
    return providesCategoryService(module, fennoTroApiServiceProvider.get(), errorHandlingServiceProvider.get(), realmRepositoryProvider.get(), loggerProvider.get(), experimentFactoryProvider.get());
  }

  /**
   * Static construction path matching the constructor argument for argument.
   */
  public static CampaignCreationCompleteModule_ProvidesCategoryServiceFactory create(
      CampaignCreationCompleteModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider, Provider<BaseLogger> loggerProvider,
      Provider<IExperimentFactory> experimentFactoryProvider) {
    return new CampaignCreationCompleteModule_ProvidesCategoryServiceFactory(module, fennoTroApiServiceProvider, errorHandlingServiceProvider, realmRepositoryProvider, loggerProvider, experimentFactoryProvider);
  }

  /**
   * Callable directly with ready-made dependencies, bypassing the Providers entirely.
   */
  public static ICategoryService providesCategoryService(CampaignCreationCompleteModule module,
      IFennoTroApiService fennoTroApiService, IErrorHandlingService errorHandlingService,
      RealmRepository realmRepository, BaseLogger logger,
      IExperimentFactory experimentFactory) {
    // A null from the module becomes a NullPointerException here rather than a null handed to the
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.providesCategoryService(fennoTroApiService, errorHandlingService, realmRepository, logger, experimentFactory));
  }
}
