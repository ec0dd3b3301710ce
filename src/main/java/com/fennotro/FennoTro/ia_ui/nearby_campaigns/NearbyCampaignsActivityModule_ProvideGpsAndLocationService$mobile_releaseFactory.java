/*
 * Builds an IGFMGPSAndLocationService through NearbyCampaignsActivityModule from seven
 * dependencies, each reached through its own Provider. The constructor and create only store the
 * module and the providers. Nothing is fetched until get() runs, and a null result from the module
 * throws NullPointerException in checkNotNullFromProvides.
 */
package com.FennoTro.FennoTro.ia_ui.nearby_campaigns;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.config.IRetrofitProvider;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class NearbyCampaignsActivityModule_ProvideGpsAndLocationService$mobile_releaseFactory implements Factory<IGFMGPSAndLocationService> {
  private final NearbyCampaignsActivityModule module;

  /**
   * Each of these providers is read once per get() call, never at construction, so a provider that
   * cannot supply its value fails only when a service is requested.
   */
  private final Provider<IGFMPermissionsService> gfmPermissionsServiceProvider;

  private final Provider<IAsyncFactory> asyncFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<IRetrofitProvider> retrofitProvider;

  private final Provider<BaseLogger> loggerProvider;

  public NearbyCampaignsActivityModule_ProvideGpsAndLocationService$mobile_releaseFactory(
      NearbyCampaignsActivityModule module,
      Provider<IGFMPermissionsService> gfmPermissionsServiceProvider,
      Provider<IAsyncFactory> asyncFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Realm> realmProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<IRetrofitProvider> retrofitProvider,
      Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.gfmPermissionsServiceProvider = gfmPermissionsServiceProvider;
    this.asyncFactoryProvider = asyncFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.realmProvider = realmProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.retrofitProvider = retrofitProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IGFMGPSAndLocationService get() {
    // Pulls one value from each provider in the order of the module method's parameters and passes
    // them on. Whether repeated calls return the same service depends on those providers and on
    // the module, not on this factory, which keeps no result.
    return provideGpsAndLocationService$mobile_release(module, gfmPermissionsServiceProvider.get(), asyncFactoryProvider.get(), sharedPreferencesProvider.get(), realmProvider.get(), errorHandlingServiceProvider.get(), retrofitProvider.get(), loggerProvider.get());
  }

  /**
   * Does the same as the constructor; no argument is checked here, so a null provider fails only
   * when get() calls it.
   */
  public static NearbyCampaignsActivityModule_ProvideGpsAndLocationService$mobile_releaseFactory create(
      NearbyCampaignsActivityModule module,
      Provider<IGFMPermissionsService> gfmPermissionsServiceProvider,
      Provider<IAsyncFactory> asyncFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Realm> realmProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<IRetrofitProvider> retrofitProvider,
      Provider<BaseLogger> loggerProvider) {
    return new NearbyCampaignsActivityModule_ProvideGpsAndLocationService$mobile_releaseFactory(module, gfmPermissionsServiceProvider, asyncFactoryProvider, sharedPreferencesProvider, realmProvider, errorHandlingServiceProvider, retrofitProvider, loggerProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller holding them can build the service
   * without a factory. The module's result passes through checkNotNullFromProvides.
   */
  public static IGFMGPSAndLocationService provideGpsAndLocationService$mobile_release(
      NearbyCampaignsActivityModule instance, IGFMPermissionsService gfmPermissionsService,
      IAsyncFactory asyncFactory, SharedPreferences sharedPreferences, Realm realm,
      IErrorHandlingService errorHandlingService, IRetrofitProvider retrofitProvider,
      BaseLogger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideGpsAndLocationService$mobile_release(gfmPermissionsService, asyncFactory, sharedPreferences, realm, errorHandlingService, retrofitProvider, logger));
  }
}
