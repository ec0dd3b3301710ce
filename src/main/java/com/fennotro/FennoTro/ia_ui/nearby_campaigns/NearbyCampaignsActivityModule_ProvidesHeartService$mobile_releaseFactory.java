/*
 * Supplies an IHeartService built by NearbyCampaignsActivityModule from an API service, a Realm
 * repository, a logger and an error-handling service. Each comes from its own provider and is read
 * only inside get(). The static method passes the values to the module and throws
 * NullPointerException if the module returns null.
 */
package com.FennoTro.FennoTro.ia_ui.nearby_campaigns;

import com.FennoTro.FennoTro.services.IHeartService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NearbyCampaignsActivityModule_ProvidesHeartService$mobile_releaseFactory implements Factory<IHeartService> {
  private final NearbyCampaignsActivityModule module;

  /**
   * Stored unread; these four providers are used only when get() runs.
   */
  private final Provider<IFennoTroApiService> apiServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  public NearbyCampaignsActivityModule_ProvidesHeartService$mobile_releaseFactory(
      NearbyCampaignsActivityModule module, Provider<IFennoTroApiService> apiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider, Provider<BaseLogger> loggerProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
  }

  @Override
  public IHeartService get() {
    // Reads the four providers in the order the module method expects and keeps no result, so any
    // reuse of a heart service depends on the providers and the module.
    return providesHeartService$mobile_release(module, apiServiceProvider.get(), realmRepositoryProvider.get(), loggerProvider.get(), errorHandlingServiceProvider.get());
  }

  public static NearbyCampaignsActivityModule_ProvidesHeartService$mobile_releaseFactory create(
      NearbyCampaignsActivityModule module, Provider<IFennoTroApiService> apiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider, Provider<BaseLogger> loggerProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider) {
    // Matches the constructor and checks none of its arguments; a null provider surfaces only as a
    // NullPointerException in get().
    return new NearbyCampaignsActivityModule_ProvidesHeartService$mobile_releaseFactory(module, apiServiceProvider, realmRepositoryProvider, loggerProvider, errorHandlingServiceProvider);
  }

  /**
   * Works on ready values, so a caller that already has all four dependencies can build the
   * service without a factory.
   */
  public static IHeartService providesHeartService$mobile_release(NearbyCampaignsActivityModule instance,
      IFennoTroApiService apiService, RealmRepository realmRepository, BaseLogger logger,
      IErrorHandlingService errorHandlingService) {
    return Preconditions.checkNotNullFromProvides(instance.providesHeartService$mobile_release(apiService, realmRepository, logger, errorHandlingService));
  }
}
