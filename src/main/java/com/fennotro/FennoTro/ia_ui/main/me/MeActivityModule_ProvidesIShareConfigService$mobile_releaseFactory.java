/*
 * Supplies the share config service for the Me screen graph, using the same five inputs as the
 * logged-in context service: API service, error handler, logger, Realm repository and shared
 * preferences. The graph keeps the providers. Each get() resolves all five and passes them to the
 * static helper, which calls MeActivityModule and rejects a null result. This class keeps no
 * instance of its own, so a new service per call or a shared one is decided by the module and the
 * providers.
 */
package com.FennoTro.FennoTro.ia_ui.main.me;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.IShareConfigService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeActivityModule_ProvidesIShareConfigService$mobile_releaseFactory
    implements Factory<IShareConfigService> {
  private final MeActivityModule module;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MeActivityModule_ProvidesIShareConfigService$mobile_releaseFactory(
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
  public IShareConfigService get() {
    // Argument order must match the module method's parameter list; the Realm repository comes
    // after the logger here, unlike in the search repository factory.
    return providesIShareConfigService$mobile_release(
        module,
        fennoTroApiServiceProvider.get(),
        errorHandlingServiceProvider.get(),
        loggerProvider.get(),
        realmRepositoryProvider.get(),
        sharedPreferencesProvider.get());
  }

  /**
   * Same as calling the constructor with the same six arguments.
   */
  public static MeActivityModule_ProvidesIShareConfigService$mobile_releaseFactory create(
      MeActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MeActivityModule_ProvidesIShareConfigService$mobile_releaseFactory(
        module,
        fennoTroApiServiceProvider,
        errorHandlingServiceProvider,
        loggerProvider,
        realmRepositoryProvider,
        sharedPreferencesProvider);
  }

  public static IShareConfigService providesIShareConfigService$mobile_release(
      MeActivityModule instance,
      IFennoTroApiService fennoTroApiService,
      IErrorHandlingService errorHandlingService,
      BaseLogger logger,
      RealmRepository realmRepository,
      SharedPreferences sharedPreferences) {
    // Fails fast with a NullPointerException if the module returns null, so the error shows up at
    // injection time rather than later when the service is used.
    return Preconditions.checkNotNullFromProvides(
        instance.providesIShareConfigService$mobile_release(fennoTroApiService, errorHandlingService, logger, realmRepository, sharedPreferences));
  }
}
