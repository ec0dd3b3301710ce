/*
 * Dagger factory for the API service. It holds DataModule and six providers: Retrofit provider,
 * async factory, Realm, error handling service, logger and shared preferences. get() takes one
 * value from each provider on every call and hands them to the static method. That method calls
 * DataModule's providesFennoTroApiService$mobile_release and refuses a null result. The error
 * handling service comes from its own provider, so building this service first builds whatever
 * that provider returns.
 */
package com.FennoTro.FennoTro.injection;

import android.content.SharedPreferences;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.config.IRetrofitProvider;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;
import io.realm.Realm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesFennoTroApiService$mobile_releaseFactory implements Factory<IFennoTroApiService> {
  private final DataModule module;

  /**
   * Each field is a provider, not a value, so every dependency is resolved only when get() runs,
   * never when the factory is built.
   */
  private final Provider<IRetrofitProvider> retrofitProviderProvider;

  private final Provider<IAsyncFactory> asyncFactoryProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DataModule_ProvidesFennoTroApiService$mobile_releaseFactory(DataModule module,
      Provider<IRetrofitProvider> retrofitProviderProvider,
      Provider<IAsyncFactory> asyncFactoryProvider,
      Provider<Realm> realmProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.retrofitProviderProvider = retrofitProviderProvider;
    this.asyncFactoryProvider = asyncFactoryProvider;
    this.realmProvider = realmProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.loggerProvider = loggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IFennoTroApiService get() {
    // The arguments go in the module method's parameter order, with the module first. This class
    // keeps no instance, so whether callers share one API service depends on how the graph wraps
    // this factory.
    return providesFennoTroApiService$mobile_release(module, retrofitProviderProvider.get(), asyncFactoryProvider.get(), realmProvider.get(), errorHandlingServiceProvider.get(), loggerProvider.get(), sharedPreferencesProvider.get());
  }

  public static DataModule_ProvidesFennoTroApiService$mobile_releaseFactory create(DataModule module,
      Provider<IRetrofitProvider> retrofitProviderProvider,
      Provider<IAsyncFactory> asyncFactoryProvider,
      Provider<Realm> realmProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Stores the module and providers as given; no provider is called here, so a graph can wire
    // factories before any dependency exists.
    return new DataModule_ProvidesFennoTroApiService$mobile_releaseFactory(module, retrofitProviderProvider, asyncFactoryProvider, realmProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider);
  }

  public static IFennoTroApiService providesFennoTroApiService$mobile_release(DataModule instance, IRetrofitProvider retrofitProvider, IAsyncFactory asyncFactory, Realm realm, IErrorHandlingService errorHandlingService, BaseLogger logger, SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null service fails here rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesFennoTroApiService$mobile_release(retrofitProvider, asyncFactory, realm, errorHandlingService, logger, sharedPreferences));
  }
}
