/*
 * Supplies an IHeartService on demand for the main activity's dependency graph. The factory holds
 * the module and four providers. Each get() call asks every provider for a current value, hands
 * the four values to the module's providesHeartService$mobile_release method, and returns that
 * method's result after a non-null check. The factory keeps no instance of its own, so any caching
 * comes from the providers passed in or from whatever wraps this factory.
 */
package com.FennoTro.FennoTro.ia_ui.main;

import com.FennoTro.FennoTro.services.IHeartService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidesHeartService$mobile_releaseFactory implements Factory<IHeartService> {
    private final MainActivityModule module;
    private final Provider<IFennoTroApiService> apiServiceProvider;
    private final Provider<RealmRepository> realmRepositoryProvider;
    private final Provider<com.FennoTro.logging.BaseLogger> loggerProvider;
    private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

    public MainActivityModule_ProvidesHeartService$mobile_releaseFactory(MainActivityModule module, Provider<IFennoTroApiService> apiServiceProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<com.FennoTro.logging.BaseLogger> loggerProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.realmRepositoryProvider = realmRepositoryProvider;
        this.loggerProvider = loggerProvider;
        this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    }

    @Override
    public IHeartService get() {
        // Java evaluates the arguments left to right, so the API service is requested before the
        // repository, logger and error handler. If any of those providers throws, the call stops
        // before the module is reached.
        return providesHeartService$mobile_release(module, apiServiceProvider.get(), realmRepositoryProvider.get(), loggerProvider.get(), errorHandlingServiceProvider.get());
    }

    public static MainActivityModule_ProvidesHeartService$mobile_releaseFactory create(MainActivityModule module, Provider<IFennoTroApiService> apiServiceProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<com.FennoTro.logging.BaseLogger> loggerProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider) {
        return new MainActivityModule_ProvidesHeartService$mobile_releaseFactory(module, apiServiceProvider, realmRepositoryProvider, loggerProvider, errorHandlingServiceProvider);
    }

    public static IHeartService providesHeartService$mobile_release(MainActivityModule module, IFennoTroApiService apiService, RealmRepository realmRepository, com.FennoTro.logging.BaseLogger logger, IErrorHandlingService errorHandlingService) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers of get() never receive a null heart service.
        return Preconditions.checkNotNullFromProvides(module.providesHeartService$mobile_release(apiService, realmRepository, logger, errorHandlingService));
    }
}
