/*
 * Supplies an IHeartService by resolving four providers (API service, Realm repository, logger and
 * error handling service) and passing their values to the CampaignPageModule method that builds
 * it. get() delegates to the static helper, which can also be called directly with values already
 * resolved; create() builds the same object as the constructor. No result is stored, so each
 * request reaches the module again.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign;

import com.FennoTro.FennoTro.services.IHeartService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignPageModule_ProvidesHeartService$mobile_releaseFactory implements Factory<IHeartService> {
  private final CampaignPageModule module;

  private final Provider<IFennoTroApiService> apiServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  public CampaignPageModule_ProvidesHeartService$mobile_releaseFactory(CampaignPageModule module,
      Provider<IFennoTroApiService> apiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider, Provider<BaseLogger> loggerProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
  }

  /**
   * Arguments are evaluated left to right, so the four providers are queried in that order and all
   * before the module runs; if one of them throws, the module method is never called.
   */
  @Override
  public IHeartService get() {
    return providesHeartService$mobile_release(module, apiServiceProvider.get(), realmRepositoryProvider.get(), loggerProvider.get(), errorHandlingServiceProvider.get());
  }

  public static CampaignPageModule_ProvidesHeartService$mobile_releaseFactory create(
      CampaignPageModule module, Provider<IFennoTroApiService> apiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider, Provider<BaseLogger> loggerProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider) {
    return new CampaignPageModule_ProvidesHeartService$mobile_releaseFactory(module, apiServiceProvider, realmRepositoryProvider, loggerProvider, errorHandlingServiceProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so a null
   * service fails here rather than where it is later used.
   */
  public static IHeartService providesHeartService$mobile_release(CampaignPageModule instance,
      IFennoTroApiService apiService, RealmRepository realmRepository, BaseLogger logger,
      IErrorHandlingService errorHandlingService) {
    return Preconditions.checkNotNullFromProvides(instance.providesHeartService$mobile_release(apiService, realmRepository, logger, errorHandlingService));
  }
}
