/*
 * Supplies an IHeartService to Dagger by calling NativeSearchModule with four dependencies: an API
 * service, a Realm repository, a logger and an error handling service. The factory holds providers
 * rather than values, so the dependencies are resolved only when get() runs. The static method
 * lets callers pass ready-made values instead.
 */
package com.FennoTro.FennoTro.ia_ui.native_search;

import com.FennoTro.FennoTro.services.IHeartService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeSearchModule_ProvidesHeartService$mobile_releaseFactory implements Factory<IHeartService> {
  private final NativeSearchModule module;

  /**
   * Each provider is asked for a value on every get() call; whether that value is shared depends
   * on how the provider is scoped.
   */
  private final Provider<IFennoTroApiService> apiServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  public NativeSearchModule_ProvidesHeartService$mobile_releaseFactory(NativeSearchModule module,
      Provider<IFennoTroApiService> apiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider, Provider<BaseLogger> loggerProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
  }

  @Override
  public IHeartService get() {
    // The arguments must stay in the module method's parameter order: API service, Realm
    // repository, logger, error handling.
    return providesHeartService$mobile_release(module, apiServiceProvider.get(), realmRepositoryProvider.get(), loggerProvider.get(), errorHandlingServiceProvider.get());
  }

  public static NativeSearchModule_ProvidesHeartService$mobile_releaseFactory create(
      NativeSearchModule module, Provider<IFennoTroApiService> apiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider, Provider<BaseLogger> loggerProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider) {
    return new NativeSearchModule_ProvidesHeartService$mobile_releaseFactory(module, apiServiceProvider, realmRepositoryProvider, loggerProvider, errorHandlingServiceProvider);
  }

  /**
   * Used by get() and by direct callers alike; a null from the module throws a
   * NullPointerException instead of being returned.
   */
  public static IHeartService providesHeartService$mobile_release(NativeSearchModule instance,
      IFennoTroApiService apiService, RealmRepository realmRepository, BaseLogger logger,
      IErrorHandlingService errorHandlingService) {
    return Preconditions.checkNotNullFromProvides(instance.providesHeartService$mobile_release(apiService, realmRepository, logger, errorHandlingService));
  }
}
