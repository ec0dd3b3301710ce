/*
 * Builds IPleaToShareService from an API service, a logger, a RealmRepository, an experiment
 * factory, an error handler and a permissions service. get() resolves the six providers in that
 * order and passes the values to UploadUpdateModule, which does the construction. The
 * experiment-factory and permissions inputs have the same types as the bindings this module's own
 * factories here supply. The resulting service is itself an input of
 * UploadUpdateModule_ProvidePresenterFactory.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates;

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

public final class UploadUpdateModule_ProvidesPleaToShareServiceFactory implements Factory<IPleaToShareService> {
    private final UploadUpdateModule module;

    private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

    private final Provider<BaseLogger> loggerProvider;

    private final Provider<RealmRepository> realmRepositoryProvider;

    /**
     * Held as a provider, so the experiment factory is obtained only when get() runs, after the
     * API service, the logger and the repository.
     */
    private final Provider<IExperimentFactory> experimentFactoryProvider;

    private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

    private final Provider<IGFMPermissionsService> permissionsServiceProvider;

    public UploadUpdateModule_ProvidesPleaToShareServiceFactory(UploadUpdateModule module, Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<BaseLogger> loggerProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<IExperimentFactory> experimentFactoryProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider, Provider<IGFMPermissionsService> permissionsServiceProvider) {  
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
        // No value is kept between calls, so two get() calls give the module two rounds of inputs
        // and return whatever it produces each time.
        return providesPleaToShareService(module, fennoTroApiServiceProvider.get(), loggerProvider.get(), realmRepositoryProvider.get(), experimentFactoryProvider.get(), errorHandlingServiceProvider.get(), permissionsServiceProvider.get());
    }

    /**
     * Equivalent to the constructor; it takes the module and the six providers in the same order.
     */
    public static UploadUpdateModule_ProvidesPleaToShareServiceFactory create(UploadUpdateModule module, Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<BaseLogger> loggerProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<IExperimentFactory> experimentFactoryProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider, Provider<IGFMPermissionsService> permissionsServiceProvider) {  
        return new UploadUpdateModule_ProvidesPleaToShareServiceFactory(module, fennoTroApiServiceProvider, loggerProvider, realmRepositoryProvider, experimentFactoryProvider, errorHandlingServiceProvider, permissionsServiceProvider);
    }

    public static IPleaToShareService providesPleaToShareService(UploadUpdateModule instance, IFennoTroApiService fennoTroApiService, BaseLogger logger, RealmRepository realmRepository, IExperimentFactory experimentFactory, IErrorHandlingService errorHandlingService, IGFMPermissionsService permissionsService) {  
        // If the module returns null, checkNotNullFromProvides throws NullPointerException rather
        // than letting a null service reach the presenter.
        return Preconditions.checkNotNullFromProvides(instance.providesPleaToShareService(fennoTroApiService, logger, realmRepository, experimentFactory, errorHandlingService, permissionsService));
    }
}
