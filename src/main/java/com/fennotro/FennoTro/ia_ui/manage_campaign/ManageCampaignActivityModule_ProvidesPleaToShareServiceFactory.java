/*
 * Supplies an IPleaToShareService to Dagger on request. Each get() pulls one value from each of
 * six providers, passes them to the module's providesPleaToShareService, and rejects a null
 * result. Nothing is cached here, so every get() runs the module method again. create builds the
 * factory from the module and providers. proxyProvidesPleaToShareService makes the same module
 * call with values the caller has already resolved, bypassing the providers.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign;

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

public final class ManageCampaignActivityModule_ProvidesPleaToShareServiceFactory implements Factory<IPleaToShareService> {
  /**
   * The module instance whose method builds the service. Every get() reuses this one object.
   */
  private final ManageCampaignActivityModule module;

  /**
   * Each provider is asked exactly once per get(). Whether repeated calls yield the same
   * dependency depends on how that provider is bound, not on this class.
   */
  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<IExperimentFactory> experimentFactoryProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<IGFMPermissionsService> permissionsServiceProvider;

  /**
   * The constructor stores its arguments without checking them. A null provider only fails later,
   * when get() dereferences it.
   */
  public ManageCampaignActivityModule_ProvidesPleaToShareServiceFactory(
      ManageCampaignActivityModule module,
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
    // Arguments go in the module method's parameter order: API service, logger, realm repository,
    // experiment factory, error handling, permissions. A null return throws NullPointerException
    // with this message, so null never reaches an injection site.
    return Preconditions.checkNotNull(module.providesPleaToShareService(fennoTroApiServiceProvider.get(), loggerProvider.get(), realmRepositoryProvider.get(), experimentFactoryProvider.get(), errorHandlingServiceProvider.get(), permissionsServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same seven arguments in the same order.
   */
  public static ManageCampaignActivityModule_ProvidesPleaToShareServiceFactory create(
      ManageCampaignActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IExperimentFactory> experimentFactoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<IGFMPermissionsService> permissionsServiceProvider) {
    return new ManageCampaignActivityModule_ProvidesPleaToShareServiceFactory(module, fennoTroApiServiceProvider, loggerProvider, realmRepositoryProvider, experimentFactoryProvider, errorHandlingServiceProvider, permissionsServiceProvider);
  }

  /**
   * Proxies {@link ManageCampaignActivityModule#providesPleaToShareService}.
   */
  public static IPleaToShareService proxyProvidesPleaToShareService(
      ManageCampaignActivityModule instance, IFennoTroApiService fennoTroApiService,
      BaseLogger iLogger, RealmRepository realmRepository, IExperimentFactory experimentFactory,
      IErrorHandlingService errorHandling, IGFMPermissionsService permissionsService) {
    // Applies the same null check as get(), but the caller supplies the resolved dependencies
    // directly.
    return Preconditions.checkNotNull(instance.providesPleaToShareService(fennoTroApiService, iLogger, realmRepository, experimentFactory, errorHandling, permissionsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
