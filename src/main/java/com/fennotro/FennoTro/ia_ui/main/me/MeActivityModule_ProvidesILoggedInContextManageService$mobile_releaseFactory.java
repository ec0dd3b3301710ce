/*
 * Builds the logged-in context manage service for the Me screen's dependency graph by handing five
 * dependencies to MeActivityModule's matching provider method. The graph creates the factory
 * through create() or the constructor and keeps the six references. Each get() call then pulls one
 * value from each provider and passes them, with the module, to the static helper. The helper
 * calls the module and rejects a null result. No instance is cached here, so whether callers share
 * one service depends on the providers and the module, not on this class.
 */
package com.FennoTro.FennoTro.ia_ui.main.me;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.ILoggedInContextManageService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeActivityModule_ProvidesILoggedInContextManageService$mobile_releaseFactory
    implements Factory<ILoggedInContextManageService> {
  private final MeActivityModule module;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MeActivityModule_ProvidesILoggedInContextManageService$mobile_releaseFactory(
      MeActivityModule module,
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
  public ILoggedInContextManageService get() {
    // Every provider is asked again on each call, in the order the module method takes its
    // parameters: API service, error handler, logger, Realm repository, shared preferences.
    return providesILoggedInContextManageService$mobile_release(
        module,
        fennoTroApiServiceProvider.get(),
        errorHandlingServiceProvider.get(),
        loggerProvider.get(),
        realmRepositoryProvider.get(),
        sharedPreferencesProvider.get());
  }

  /**
   * Does the same as the constructor; the graph uses it so it can build the factory without
   * calling new directly.
   */
  public static MeActivityModule_ProvidesILoggedInContextManageService$mobile_releaseFactory create(
      MeActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MeActivityModule_ProvidesILoggedInContextManageService$mobile_releaseFactory(
        module,
        fennoTroApiServiceProvider,
        errorHandlingServiceProvider,
        loggerProvider,
        realmRepositoryProvider,
        sharedPreferencesProvider);
  }

  public static ILoggedInContextManageService providesILoggedInContextManageService$mobile_release(
      MeActivityModule instance,
      IFennoTroApiService fennoTroApiService,
      IErrorHandlingService errorHandlingService,
      BaseLogger logger,
      RealmRepository realmRepository,
      SharedPreferences sharedPreferences) {
    // The result is checked before it is returned: if the module method gives null, a
    // NullPointerException is thrown instead of passing null into the graph.
    return Preconditions.checkNotNullFromProvides(
        instance.providesILoggedInContextManageService$mobile_release(fennoTroApiService, errorHandlingService, logger, realmRepository, sharedPreferences));
  }
}
