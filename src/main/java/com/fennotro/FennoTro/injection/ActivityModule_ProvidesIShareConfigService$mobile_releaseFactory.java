/*
 * Creates an IShareConfigService from an ActivityModule plus the API service, error handling, a
 * logger, a Realm repository and shared preferences. It takes the same five kinds of dependency as
 * the logged-in context factory, but shared preferences comes last here. The constructor,
 * create(), the static method and the module call all use that order. Construction stores
 * providers only; get() resolves each one and forwards the values to
 * providesIShareConfigService$mobile_release, which calls the module and refuses a null result.
 */
package com.FennoTro.FennoTro.injection;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.IShareConfigService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesIShareConfigService$mobile_releaseFactory
    implements Factory<IShareConfigService> {
  private final ActivityModule module;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  /**
   * Shared preferences is last in every parameter list of this class, unlike the logged-in context
   * factory, where it is first.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ActivityModule_ProvidesIShareConfigService$mobile_releaseFactory(
      ActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.loggerProvider = loggerProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IShareConfigService get() {
    // Each call resolves all five providers afresh, left to right, before the module is asked; a
    // provider that throws stops the call before the module method runs.
    return providesIShareConfigService$mobile_release(module, fennoTroApiServiceProvider.get(), errorHandlingServiceProvider.get(), loggerProvider.get(), realmRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static ActivityModule_ProvidesIShareConfigService$mobile_releaseFactory create(
      ActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ActivityModule_ProvidesIShareConfigService$mobile_releaseFactory(module, fennoTroApiServiceProvider, errorHandlingServiceProvider, loggerProvider, realmRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Callers that already hold the five values can use this directly and skip the Provider lookups;
   * when it returns, the result is not null.
   */
  public static IShareConfigService providesIShareConfigService$mobile_release(
      ActivityModule module, IFennoTroApiService fennoTroApiService,
      IErrorHandlingService errorHandlingService, BaseLogger logger,
      RealmRepository realmRepository, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(
        module.providesIShareConfigService$mobile_release(fennoTroApiService, errorHandlingService, logger, realmRepository, sharedPreferences));
  }
}
