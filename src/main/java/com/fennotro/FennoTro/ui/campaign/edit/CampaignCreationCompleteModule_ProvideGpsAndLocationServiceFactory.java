/*
 * Supplies an IGFMGPSAndLocationService to Dagger by delegating to
 * CampaignCreationCompleteModule.provideGpsAndLocationService. The constructor or create() only
 * stores the module and seven Providers. Each get() then pulls one value from every Provider and
 * passes them, with the module, to the static provideGpsAndLocationService. That method calls the
 * module and rejects a null result. Nothing is cached, so every get() runs the module method
 * again.
 */
package com.FennoTro.FennoTro.ui.campaign.edit;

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

public final class CampaignCreationCompleteModule_ProvideGpsAndLocationServiceFactory implements Factory<IGFMGPSAndLocationService> {
  /**
   * Module whose provideGpsAndLocationService builds the service; the same instance serves every
   * get() call for the life of this factory.
   */
  private final CampaignCreationCompleteModule module;

  private final Provider<IGFMPermissionsService> gfmPermissionsServiceProvider;

  private final Provider<IAsyncFactory> asyncFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<IRetrofitProvider> retrofitProvider;

  private final Provider<BaseLogger> loggerProvider;

  /**
   * Only stores references and invokes no Provider, so building the factory builds none of its
   * dependencies.
   */
  public CampaignCreationCompleteModule_ProvideGpsAndLocationServiceFactory(
      CampaignCreationCompleteModule module,
      Provider<IGFMPermissionsService> gfmPermissionsServiceProvider,
      Provider<IAsyncFactory> asyncFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Realm> realmProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<IRetrofitProvider> retrofitProvider, Provider<BaseLogger> loggerProvider) {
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
    // Each call invokes all seven Providers left to right in parameter order. Whether a Provider
    // hands back a new or shared object depends on how it was bound, not on this class.
    return provideGpsAndLocationService(module, gfmPermissionsServiceProvider.get(), asyncFactoryProvider.get(), sharedPreferencesProvider.get(), realmProvider.get(), errorHandlingServiceProvider.get(), retrofitProvider.get(), loggerProvider.get());
  }

  /**
   * Static equivalent of the constructor; arguments are positional, so they must follow the
   * constructor's order.
   */
  public static CampaignCreationCompleteModule_ProvideGpsAndLocationServiceFactory create(
      CampaignCreationCompleteModule module,
      Provider<IGFMPermissionsService> gfmPermissionsServiceProvider,
      Provider<IAsyncFactory> asyncFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Realm> realmProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<IRetrofitProvider> retrofitProvider, Provider<BaseLogger> loggerProvider) {
    return new CampaignCreationCompleteModule_ProvideGpsAndLocationServiceFactory(module, gfmPermissionsServiceProvider, asyncFactoryProvider, sharedPreferencesProvider, realmProvider, errorHandlingServiceProvider, retrofitProvider, loggerProvider);
  }

  /**
   * Lets a caller that already holds the seven dependencies obtain the service without a factory
   * instance or any Provider calls.
   */
  public static IGFMGPSAndLocationService provideGpsAndLocationService(
      CampaignCreationCompleteModule module, IGFMPermissionsService gfmPermissionsService,
      IAsyncFactory asyncFactory, SharedPreferences sharedPreferences, Realm realm,
      IErrorHandlingService errorHandlingService, IRetrofitProvider retrofitProvider,
      BaseLogger logger) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(module.provideGpsAndLocationService(gfmPermissionsService, asyncFactory, sharedPreferences, realm, errorHandlingService, retrofitProvider, logger));
  }
}
