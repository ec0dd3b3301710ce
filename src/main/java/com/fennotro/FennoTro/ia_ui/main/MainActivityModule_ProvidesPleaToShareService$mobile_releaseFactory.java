/*
 * Supplies an IPleaToShareService by taking six dependencies from their providers and passing them
 * to the module's providesPleaToShareService$mobile_release method. Construction only stores the
 * module and the providers, so no dependency is created until get runs. The static
 * providesPleaToShareService$mobile_release can also be called directly with ready values,
 * skipping the providers, and it applies the same null check.
 */
package com.FennoTro.FennoTro.ia_ui.main;

import Experiments.IExperimentFactory;

import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.video.IPleaToShareService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidesPleaToShareService$mobile_releaseFactory implements Factory<IPleaToShareService> {
  private final MainActivityModule module;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<IExperimentFactory> experimentFactoryProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<IGFMPermissionsService> permissionsServiceProvider;

  /**
   * All six provider parameters have distinct generic types, so an argument swapped here or in
   * create fails to compile rather than binding the wrong service.
   */
  public MainActivityModule_ProvidesPleaToShareService$mobile_releaseFactory(
      MainActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IExperimentFactory> experimentFactoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<IGFMPermissionsService> permissionsServiceProvider) {
    this.module = module;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.loggerProvider = loggerProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.experimentFactoryProvider = experimentFactoryProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
  }

  @Override
  public IPleaToShareService get() {
    // Java evaluates arguments left to right, so the providers are read in this order: API
    // service, logger, Realm repository, experiment factory, error handling, permissions. Any side
    // effects of creating them happen in that order, and every call to get reads all six again.
    return providesPleaToShareService$mobile_release(module, fennoTroApiServiceProvider.get(), loggerProvider.get(), realmRepositoryProvider.get(), experimentFactoryProvider.get(), errorHandlingServiceProvider.get(), permissionsServiceProvider.get());
  }

  /**
   * This is a plain alias for the constructor and adds no checks on the module or the providers.
   */
  public static MainActivityModule_ProvidesPleaToShareService$mobile_releaseFactory create(
      MainActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IExperimentFactory> experimentFactoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<IGFMPermissionsService> permissionsServiceProvider) {
    return new MainActivityModule_ProvidesPleaToShareService$mobile_releaseFactory(module, fennoTroApiServiceProvider, loggerProvider, realmRepositoryProvider, experimentFactoryProvider, errorHandlingServiceProvider, permissionsServiceProvider);
  }

  public static IPleaToShareService providesPleaToShareService$mobile_release(
      MainActivityModule instance, IFennoTroApiService fennoTroApiService, BaseLogger logger,
      RealmRepository realmRepository, IExperimentFactory experimentFactory,
      IErrorHandlingService errorHandlingService, IGFMPermissionsService permissionsService) {
    // The six values are passed through unchanged and in the same order. A null return from the
    // module throws NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providesPleaToShareService$mobile_release(fennoTroApiService, logger, realmRepository, experimentFactory, errorHandlingService, permissionsService));
  }
}
