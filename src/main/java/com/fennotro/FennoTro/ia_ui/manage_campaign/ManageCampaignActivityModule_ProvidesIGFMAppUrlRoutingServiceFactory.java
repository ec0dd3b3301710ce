/*
 * Builds an IGFMAppUrlRoutingService by passing eight collaborators to the module's
 * providesIGFMAppUrlRoutingService. These cover logging, Retrofit setup, error handling, storage,
 * preferences and share settings. The constructor or create stores one Provider per collaborator,
 * and get() resolves them all only when it is called. The static proxy accepts instances the
 * caller already holds. Both paths turn a null result into a NullPointerException.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.IGFMAppUrlRoutingService;
import com.FennoTro.FennoTro.services.IShareConfigService;
import com.FennoTro.FennoTro.services.video.IPleaToShareService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.config.IRetrofitProvider;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageCampaignActivityModule_ProvidesIGFMAppUrlRoutingServiceFactory
  implements Factory<IGFMAppUrlRoutingService>
{
  /**
   * Receives every construction call below; get() dereferences it without a check, so it must be
   * non-null.
   */
  private final ManageCampaignActivityModule module;
  private final Provider<BaseLogger> loggerProvider;
  private final Provider<IRetrofitProvider> retrofitProvider;
  private final Provider<FacebookService> facebookServiceProvider;
  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;
  private final Provider<RealmRepository> realmRepositoryProvider;
  private final Provider<IPleaToShareService> pleaToShareServiceProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<IShareConfigService> shareConfigServiceProvider;
  
  /**
   * Only stores references; no provider is called until get() runs, so building this factory never
   * constructs any dependency.
   */
  public ManageCampaignActivityModule_ProvidesIGFMAppUrlRoutingServiceFactory(ManageCampaignActivityModule module, Provider<BaseLogger> loggerProvider, Provider<IRetrofitProvider> retrofitProvider, Provider<FacebookService> facebookServiceProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<IPleaToShareService> pleaToShareServiceProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<IShareConfigService> shareConfigServiceProvider)
  {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.retrofitProvider = retrofitProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.pleaToShareServiceProvider = pleaToShareServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.shareConfigServiceProvider = shareConfigServiceProvider;
  }
  
  /**
   * Equivalent to calling the constructor with the same arguments; no extra work or validation
   * happens.
   */
  public static ManageCampaignActivityModule_ProvidesIGFMAppUrlRoutingServiceFactory create(ManageCampaignActivityModule module, Provider<BaseLogger> loggerProvider, Provider<IRetrofitProvider> retrofitProvider, Provider<FacebookService> facebookServiceProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<IPleaToShareService> pleaToShareServiceProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<IShareConfigService> shareConfigServiceProvider)
  {
    return new ManageCampaignActivityModule_ProvidesIGFMAppUrlRoutingServiceFactory(module, loggerProvider, retrofitProvider, facebookServiceProvider, errorHandlingServiceProvider, realmRepositoryProvider, pleaToShareServiceProvider, sharedPreferencesProvider, shareConfigServiceProvider);
  }
  
  /**
   * Bypasses the providers. The caller supplies eight concrete values in the same order get()
   * would resolve them, and the same null check applies.
   */
  public static IGFMAppUrlRoutingService proxyProvidesIGFMAppUrlRoutingService(ManageCampaignActivityModule module, BaseLogger logger, IRetrofitProvider retrofit, FacebookService facebookService, IErrorHandlingService errorHandlingService, RealmRepository realmRepository, IPleaToShareService pleaToShareService, SharedPreferences sharedPreferences, IShareConfigService shareConfigService)
  {
    return Preconditions.checkNotNull(module.providesIGFMAppUrlRoutingService(logger, retrofit, facebookService, errorHandlingService, realmRepository, pleaToShareService, sharedPreferences, shareConfigService), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Java evaluates arguments left to right, so the providers are queried in field order, from the
   * logger to the share config. If one throws, the later ones are not called and the module method
   * never runs. The whole lookup and construction repeats on every call.
   */
  public IGFMAppUrlRoutingService get()
  {
    return Preconditions.checkNotNull(this.module.providesIGFMAppUrlRoutingService(this.loggerProvider.get(), this.retrofitProvider.get(), this.facebookServiceProvider.get(), this.errorHandlingServiceProvider.get(), this.realmRepositoryProvider.get(), this.pleaToShareServiceProvider.get(), this.sharedPreferencesProvider.get(), this.shareConfigServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
