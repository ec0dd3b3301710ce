/*
 * Builds an IPleaToShareService from an ActivityModule and six dependencies: the API service, a
 * logger, a Realm repository, an experiment factory, error handling and a permissions service.
 * Each provider is stored at construction and resolved inside get(). The results go in the same
 * order to providesPleaToShareService$mobile_release. The module creates the service, and the
 * static method throws a NullPointerException if it returns null.
 */
package com.FennoTro.FennoTro.injection;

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

public final class ActivityModule_ProvidesPleaToShareService$mobile_releaseFactory
    implements Factory<IPleaToShareService> {
  private final ActivityModule module;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  /**
   * The experiment factory reaches the service through its own provider, so it is fetched on each
   * get() like the others rather than fixed at construction.
   */
  private final Provider<IExperimentFactory> experimentFactoryProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<IGFMPermissionsService> permissionsServiceProvider;

  /**
   * The module and all six providers are stored as given, without null checks.
   */
  public ActivityModule_ProvidesPleaToShareService$mobile_releaseFactory(
      ActivityModule module,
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
    // Evaluation order is API service, logger, repository, experiment factory, error handling,
    // then permissions; any provider that throws aborts the call before the module runs.
    return providesPleaToShareService$mobile_release(module, fennoTroApiServiceProvider.get(), loggerProvider.get(), realmRepositoryProvider.get(), experimentFactoryProvider.get(), errorHandlingServiceProvider.get(), permissionsServiceProvider.get());
  }

  /**
   * Same parameters in the same order as the constructor; it adds nothing beyond the allocation.
   */
  public static ActivityModule_ProvidesPleaToShareService$mobile_releaseFactory create(
      ActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IExperimentFactory> experimentFactoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<IGFMPermissionsService> permissionsServiceProvider) {
    return new ActivityModule_ProvidesPleaToShareService$mobile_releaseFactory(module, fennoTroApiServiceProvider, loggerProvider, realmRepositoryProvider, experimentFactoryProvider, errorHandlingServiceProvider, permissionsServiceProvider);
  }

  /**
   * Callers can use this directly when the six values are already at hand; the return value has
   * passed the not-null check.
   */
  public static IPleaToShareService providesPleaToShareService$mobile_release(
      ActivityModule module, IFennoTroApiService fennoTroApiService,
      BaseLogger logger, RealmRepository realmRepository,
      IExperimentFactory experimentFactory,
      IErrorHandlingService errorHandlingService,
      IGFMPermissionsService permissionsService) {
    // Arguments are forwarded untouched; any validation of them is left to the module method.
    return Preconditions.checkNotNullFromProvides(
        module.providesPleaToShareService$mobile_release(fennoTroApiService, logger, realmRepository, experimentFactory, errorHandlingService, permissionsService));
  }
}
