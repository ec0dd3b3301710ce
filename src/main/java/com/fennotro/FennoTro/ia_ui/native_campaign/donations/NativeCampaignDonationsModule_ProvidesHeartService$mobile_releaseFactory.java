/*
 * Provides IHeartService for the donations graph. The factory keeps the module and four providers;
 * each get() pulls an API service, Realm repository, logger and error handler and passes them to
 * the module's provider method. The result is checked for null before it is returned. Nothing is
 * cached here, so each get() calls the module method again unless a scoping wrapper sits in front.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.donations;

import com.FennoTro.FennoTro.services.IHeartService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeCampaignDonationsModule_ProvidesHeartService$mobile_releaseFactory implements Factory<IHeartService> {
  private final NativeCampaignDonationsModule module;

  private final Provider<IFennoTroApiService> apiServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  public NativeCampaignDonationsModule_ProvidesHeartService$mobile_releaseFactory(
      NativeCampaignDonationsModule module,
      Provider<IFennoTroApiService> apiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
  }

  @Override
  public IHeartService get() {
    // Dependencies are fetched in parameter order on every call.
    return providesHeartService$mobile_release(module, apiServiceProvider.get(), realmRepositoryProvider.get(), loggerProvider.get(), errorHandlingServiceProvider.get());
  }

  public static NativeCampaignDonationsModule_ProvidesHeartService$mobile_releaseFactory create(
      NativeCampaignDonationsModule module,
      Provider<IFennoTroApiService> apiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider) {
    return new NativeCampaignDonationsModule_ProvidesHeartService$mobile_releaseFactory(module, apiServiceProvider, realmRepositoryProvider, loggerProvider, errorHandlingServiceProvider);
  }

  /**
   * Static so callers holding concrete dependencies can bypass the providers.
   */
  public static IHeartService providesHeartService$mobile_release(
      NativeCampaignDonationsModule instance, IFennoTroApiService apiService,
      RealmRepository realmRepository, BaseLogger logger,
      IErrorHandlingService errorHandlingService) {
    // Throws instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesHeartService$mobile_release(apiService, realmRepository, logger, errorHandlingService));
  }
}
