/*
 * Assembles an ILoggedInContextManageService from an ActivityModule and five dependencies: shared
 * preferences, the API service, error handling, a logger and a Realm repository. The constructor
 * only stores the module and the five providers, and nothing is resolved until get(). Then get()
 * pulls one value from each provider and passes them, in the same order, to the static
 * providesILoggedInContextManageService$mobile_release. That method calls the module and throws if
 * the module returns null. Every get() repeats the whole chain, and the module method decides
 * whether the result is a new object.
 */
package com.FennoTro.FennoTro.injection;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.ILoggedInContextManageService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesILoggedInContextManageService$mobile_releaseFactory
    implements Factory<ILoggedInContextManageService> {
  private final ActivityModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  /**
   * Providers are stored without null checks; a null one surfaces as a NullPointerException on the
   * first get().
   */
  public ActivityModule_ProvidesILoggedInContextManageService$mobile_releaseFactory(
      ActivityModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<RealmRepository> realmRepositoryProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.loggerProvider = loggerProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
  }

  @Override
  public ILoggedInContextManageService get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: shared
    // preferences, API service, error handling, logger, repository. The order matters only if a
    // provider has side effects or throws, and a throw stops the call before the module runs.
    return providesILoggedInContextManageService$mobile_release(module, sharedPreferencesProvider.get(), fennoTroApiServiceProvider.get(), errorHandlingServiceProvider.get(), loggerProvider.get(), realmRepositoryProvider.get());
  }

  public static ActivityModule_ProvidesILoggedInContextManageService$mobile_releaseFactory create(
      ActivityModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<RealmRepository> realmRepositoryProvider) {
    return new ActivityModule_ProvidesILoggedInContextManageService$mobile_releaseFactory(module, sharedPreferencesProvider, fennoTroApiServiceProvider, errorHandlingServiceProvider, loggerProvider, realmRepositoryProvider);
  }

  /**
   * Arguments go to the module method in the same order they arrive, and the returned service has
   * passed the not-null check.
   */
  public static ILoggedInContextManageService providesILoggedInContextManageService$mobile_release(
      ActivityModule module, SharedPreferences sharedPreferences,
      IFennoTroApiService fennoTroApiService,
      IErrorHandlingService errorHandlingService, BaseLogger logger,
      RealmRepository realmRepository) {
    return Preconditions.checkNotNullFromProvides(
        module.providesILoggedInContextManageService$mobile_release(sharedPreferences, fennoTroApiService, errorHandlingService, logger, realmRepository));
  }
}
