/*
 * Supplies the IPleaToShareService, which the routing-service factory in this package consumes as
 * one of its inputs. It resolves six dependencies, including an experiment factory and a
 * permissions service, and passes them to CampaignTipsActivityModule.providesPleaToShareService.
 * Providers are read only when get() runs, once per call. The static proxy path takes resolved
 * values, and a null result throws in both paths.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.tips;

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

public final class CampaignTipsActivityModule_ProvidesPleaToShareServiceFactory implements Factory<IPleaToShareService> {
    /**
     * Module on which providesPleaToShareService is invoked for every get().
     */
    private final CampaignTipsActivityModule module;

    private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

    private final Provider<BaseLogger> loggerProvider;

    private final Provider<RealmRepository> realmRepositoryProvider;

    /**
     * Provider for the experiment factory passed as the fourth argument to the module method.
     */
    private final Provider<IExperimentFactory> experimentFactoryProvider;

    private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

    private final Provider<IGFMPermissionsService> permissionsServiceProvider;

    /**
     * Stores the module and the six providers without calling any of them.
     */
    public CampaignTipsActivityModule_ProvidesPleaToShareServiceFactory(
            CampaignTipsActivityModule module,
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
        // Providers are queried in argument order: API service, logger, repository, experiment
        // factory, error handler, permissions service. A null result from the module throws a
        // NullPointerException carrying the message shown.
        return Preconditions.checkNotNull(
                module.providesPleaToShareService(fennoTroApiServiceProvider.get(), loggerProvider.get(), realmRepositoryProvider.get(), experimentFactoryProvider.get(), errorHandlingServiceProvider.get(), permissionsServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor; returns a new factory around the given module and providers.
     */
    public static CampaignTipsActivityModule_ProvidesPleaToShareServiceFactory create(
            CampaignTipsActivityModule module,
            Provider<IFennoTroApiService> fennoTroApiServiceProvider,
            Provider<BaseLogger> loggerProvider,
            Provider<RealmRepository> realmRepositoryProvider,
            Provider<IExperimentFactory> experimentFactoryProvider,
            Provider<IErrorHandlingService> errorHandlingServiceProvider,
            Provider<IGFMPermissionsService> permissionsServiceProvider) {
        return new CampaignTipsActivityModule_ProvidesPleaToShareServiceFactory(module, fennoTroApiServiceProvider, loggerProvider, realmRepositoryProvider, experimentFactoryProvider, errorHandlingServiceProvider, permissionsServiceProvider);
    }

    /**
     * Calls the module directly with the supplied instances, bypassing providers, and keeps the
     * same null check.
     */
    public static IPleaToShareService proxyProvidesPleaToShareService(CampaignTipsActivityModule instance,
            IFennoTroApiService fennoTroApiService, BaseLogger logger, RealmRepository realmRepository,
            IExperimentFactory experimentFactory, IErrorHandlingService errorHandlingService,
            IGFMPermissionsService permissionsService) {
        return Preconditions.checkNotNull(
                instance.providesPleaToShareService(fennoTroApiService, logger, realmRepository, experimentFactory, errorHandlingService, permissionsService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
