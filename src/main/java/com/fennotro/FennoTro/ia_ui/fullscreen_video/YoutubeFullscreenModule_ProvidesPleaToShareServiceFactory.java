/*
 * Builds an IPleaToShareService for Dagger from six dependencies: the API service, logger, Realm
 * repository, experiment factory, error handling service and permissions service. The constructor
 * only stores one Provider per dependency. get() resolves all six and passes them, with the
 * module, to the static providesPleaToShareService, which forwards them to the module. No instance
 * is kept, so each get() yields whatever the module builds on that call.
 */
package com.FennoTro.FennoTro.ia_ui.fullscreen_video;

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

public final class YoutubeFullscreenModule_ProvidesPleaToShareServiceFactory implements Factory<IPleaToShareService> {
  private final YoutubeFullscreenModule module;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<IExperimentFactory> experimentFactoryProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<IGFMPermissionsService> permissionsServiceProvider;

  public YoutubeFullscreenModule_ProvidesPleaToShareServiceFactory(
      YoutubeFullscreenModule module, Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<BaseLogger> loggerProvider, Provider<RealmRepository> realmRepositoryProvider,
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
    // Java evaluates these arguments left to right, so the API service is fetched first and the
    // permissions service last. An exception from any provider aborts the call before the module
    // method runs.
    return providesPleaToShareService(module, fennoTroApiServiceProvider.get(), loggerProvider.get(), realmRepositoryProvider.get(), experimentFactoryProvider.get(), errorHandlingServiceProvider.get(), permissionsServiceProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It only stores the providers and resolves none of them
   * yet.
   */
  public static YoutubeFullscreenModule_ProvidesPleaToShareServiceFactory create(
      YoutubeFullscreenModule module, Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<BaseLogger> loggerProvider, Provider<RealmRepository> realmRepositoryProvider,
      Provider<IExperimentFactory> experimentFactoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<IGFMPermissionsService> permissionsServiceProvider) {
    return new YoutubeFullscreenModule_ProvidesPleaToShareServiceFactory(module, fennoTroApiServiceProvider, loggerProvider, realmRepositoryProvider, experimentFactoryProvider, errorHandlingServiceProvider, permissionsServiceProvider);
  }

  /**
   * Usable without a factory instance when the dependencies are already in hand. A null from the
   * module becomes a NullPointerException here rather than reaching the caller.
   */
  public static IPleaToShareService providesPleaToShareService(YoutubeFullscreenModule instance,
      IFennoTroApiService fennoTroApiService, BaseLogger logger, RealmRepository realmRepository,
      IExperimentFactory experimentFactory, IErrorHandlingService errorHandlingService,
      IGFMPermissionsService permissionsService) {
    return Preconditions.checkNotNullFromProvides(instance.providesPleaToShareService(fennoTroApiService, logger, realmRepository, experimentFactory, errorHandlingService, permissionsService));
  }
}
