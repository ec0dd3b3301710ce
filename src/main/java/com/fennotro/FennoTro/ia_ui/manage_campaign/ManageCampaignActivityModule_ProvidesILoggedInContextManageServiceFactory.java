/*
 * Produces an ILoggedInContextManageService from the module's
 * providesILoggedInContextManageService. Its inputs are an API service, an error handling service,
 * a logger, a RealmRepository and SharedPreferences. get() resolves the five stored providers at
 * call time, and the static proxy takes ready instances. Either path throws NullPointerException
 * rather than return null.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.ILoggedInContextManageService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageCampaignActivityModule_ProvidesILoggedInContextManageServiceFactory
  implements Factory<ILoggedInContextManageService>
{
  /**
   * Receives every call below; apart from this and the five providers, the factory keeps no state.
   */
  private final ManageCampaignActivityModule module;
  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;
  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;
  private final Provider<BaseLogger> loggerProvider;
  private final Provider<RealmRepository> realmRepositoryProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  
  /**
   * Only assigns fields; dependencies stay unresolved until get(), so creating the factory has no
   * side effects.
   */
  public ManageCampaignActivityModule_ProvidesILoggedInContextManageServiceFactory(ManageCampaignActivityModule module, Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider, Provider<BaseLogger> loggerProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider)
  {
    this.module = module;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.loggerProvider = loggerProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }
  
  public static ManageCampaignActivityModule_ProvidesILoggedInContextManageServiceFactory create(ManageCampaignActivityModule module, Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider, Provider<BaseLogger> loggerProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider)
  {
    return new ManageCampaignActivityModule_ProvidesILoggedInContextManageServiceFactory(module, fennoTroApiServiceProvider, errorHandlingServiceProvider, loggerProvider, realmRepositoryProvider, sharedPreferencesProvider);
  }
  
  public static ILoggedInContextManageService proxyProvidesILoggedInContextManageService(ManageCampaignActivityModule module, IFennoTroApiService fennoTroApiService, IErrorHandlingService errorHandlingService, BaseLogger logger, RealmRepository realmRepository, SharedPreferences sharedPreferences)
  {
    // Arguments pass straight through in the module method's order: API service, error handling,
    // logger, repository, preferences.
    return Preconditions.checkNotNull(module.providesILoggedInContextManageService(fennoTroApiService, errorHandlingService, logger, realmRepository, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Each call queries all five providers anew, left to right, and invokes the module method again.
   * Whether callers end up sharing one service depends on the providers and the module, not on
   * this class.
   */
  public ILoggedInContextManageService get()
  {
    return Preconditions.checkNotNull(this.module.providesILoggedInContextManageService(this.fennoTroApiServiceProvider.get(), this.errorHandlingServiceProvider.get(), this.loggerProvider.get(), this.realmRepositoryProvider.get(), this.sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
