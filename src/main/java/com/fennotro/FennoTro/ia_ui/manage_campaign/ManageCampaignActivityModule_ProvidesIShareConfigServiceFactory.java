/*
 * Supplies an IShareConfigService, the type the URL routing service and presenter factories take
 * through a Provider. It calls the module's providesIShareConfigService with an API service, an
 * error handling service, a logger, a RealmRepository and SharedPreferences. get() resolves these
 * from stored providers at call time, and the static proxy takes resolved values. Both throw
 * NullPointerException on a null result.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.IShareConfigService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageCampaignActivityModule_ProvidesIShareConfigServiceFactory
  implements Factory<IShareConfigService>
{
  /**
   * Must be non-null, since both get() and the proxy call its provides method directly.
   */
  private final ManageCampaignActivityModule module;
  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;
  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;
  private final Provider<BaseLogger> loggerProvider;
  private final Provider<RealmRepository> realmRepositoryProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  
  /**
   * Construction only assigns fields; no dependency is resolved until get().
   */
  public ManageCampaignActivityModule_ProvidesIShareConfigServiceFactory(ManageCampaignActivityModule module, Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider, Provider<BaseLogger> loggerProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider)
  {
    this.module = module;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.loggerProvider = loggerProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }
  
  public static ManageCampaignActivityModule_ProvidesIShareConfigServiceFactory create(ManageCampaignActivityModule module, Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider, Provider<BaseLogger> loggerProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider)
  {
    return new ManageCampaignActivityModule_ProvidesIShareConfigServiceFactory(module, fennoTroApiServiceProvider, errorHandlingServiceProvider, loggerProvider, realmRepositoryProvider, sharedPreferencesProvider);
  }
  
  /**
   * For callers that already hold the instances; no Provider is consulted, but the same null check
   * applies.
   */
  public static IShareConfigService proxyProvidesIShareConfigService(ManageCampaignActivityModule module, IFennoTroApiService fennoTroApiService, IErrorHandlingService errorHandlingService, BaseLogger logger, RealmRepository realmRepository, SharedPreferences sharedPreferences)
  {
    return Preconditions.checkNotNull(module.providesIShareConfigService(fennoTroApiService, errorHandlingService, logger, realmRepository, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Every call resolves the five providers in argument order and builds through the module again.
   * An exception from any provider's get() propagates before the module method is reached.
   */
  public IShareConfigService get()
  {
    return Preconditions.checkNotNull(this.module.providesIShareConfigService(this.fennoTroApiServiceProvider.get(), this.errorHandlingServiceProvider.get(), this.loggerProvider.get(), this.realmRepositoryProvider.get(), this.sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
