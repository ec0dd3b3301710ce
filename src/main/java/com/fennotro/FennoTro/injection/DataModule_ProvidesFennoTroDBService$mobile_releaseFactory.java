/*
 * Dagger factory for the database service. It gives DataModule's
 * providesFennoTroDBService$mobile_release an async factory, a Realm, the error handling service,
 * a logger and shared preferences. get() takes each value from its provider on every call and
 * passes them through the static method, which refuses a null result. It takes the same
 * dependencies as the API service factory except the Retrofit provider.
 */
package com.FennoTro.FennoTro.injection;

import android.content.SharedPreferences;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.db.IFennoTroDBService;
import com.FennoTro.services.error.IErrorHandlingService;
import io.realm.Realm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesFennoTroDBService$mobile_releaseFactory implements Factory<IFennoTroDBService> {
  private final DataModule module;

  private final Provider<IAsyncFactory> asyncFactoryProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DataModule_ProvidesFennoTroDBService$mobile_releaseFactory(DataModule module,
      Provider<IAsyncFactory> asyncFactoryProvider,
      Provider<Realm> realmProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.asyncFactoryProvider = asyncFactoryProvider;
    this.realmProvider = realmProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.loggerProvider = loggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IFennoTroDBService get() {
    // Providers are called left to right on each call, and no result is cached in this class.
    return providesFennoTroDBService$mobile_release(module, asyncFactoryProvider.get(), realmProvider.get(), errorHandlingServiceProvider.get(), loggerProvider.get(), sharedPreferencesProvider.get());
  }

  public static DataModule_ProvidesFennoTroDBService$mobile_releaseFactory create(DataModule module,
      Provider<IAsyncFactory> asyncFactoryProvider,
      Provider<Realm> realmProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Only stores the module and providers; nothing is resolved until get().
    return new DataModule_ProvidesFennoTroDBService$mobile_releaseFactory(module, asyncFactoryProvider, realmProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider);
  }

  public static IFennoTroDBService providesFennoTroDBService$mobile_release(DataModule instance, IAsyncFactory asyncFactory, Realm realm, IErrorHandlingService errorHandlingService, BaseLogger logger, SharedPreferences sharedPreferences) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesFennoTroDBService$mobile_release(asyncFactory, realm, errorHandlingService, logger, sharedPreferences));
  }
}
