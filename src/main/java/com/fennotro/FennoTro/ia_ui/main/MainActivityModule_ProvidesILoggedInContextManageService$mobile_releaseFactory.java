/*
 * Supplies the logged-in context management service for the main activity graph. It stores the
 * module together with providers for the API service, error handling, logger, Realm repository and
 * SharedPreferences. get() resolves those five in that order and hands them to the static provides
 * method, which calls the module and turns a null result into an exception.
 * ILoggedInContextManageService is also the type the me-presenter factory in this package asks for
 * as a provider.
 */
package com.FennoTro.FennoTro.ia_ui.main;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.ILoggedInContextManageService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidesILoggedInContextManageService$mobile_releaseFactory implements Factory<ILoggedInContextManageService> {
    private final MainActivityModule module;
    private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;
    private final Provider<IErrorHandlingService> errorHandlingServiceProvider;
    private final Provider<com.FennoTro.logging.BaseLogger> loggerProvider;
    private final Provider<RealmRepository> realmRepositoryProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * The parameter order here (API, error handling, logger, repository, preferences) differs from
     * the heart-service factory's. Each factory's constructor and create method must therefore be
     * kept in step with its own module method rather than copied from another.
     */
    public MainActivityModule_ProvidesILoggedInContextManageService$mobile_releaseFactory(MainActivityModule module, Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider, Provider<com.FennoTro.logging.BaseLogger> loggerProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
        this.errorHandlingServiceProvider = errorHandlingServiceProvider;
        this.loggerProvider = loggerProvider;
        this.realmRepositoryProvider = realmRepositoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public ILoggedInContextManageService get() {
        // No value is cached between calls: two calls to get() query each provider twice and call
        // the module twice.
        return providesILoggedInContextManageService$mobile_release(module, fennoTroApiServiceProvider.get(), errorHandlingServiceProvider.get(), loggerProvider.get(), realmRepositoryProvider.get(), sharedPreferencesProvider.get());
    }

    public static MainActivityModule_ProvidesILoggedInContextManageService$mobile_releaseFactory create(MainActivityModule module, Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider, Provider<com.FennoTro.logging.BaseLogger> loggerProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new MainActivityModule_ProvidesILoggedInContextManageService$mobile_releaseFactory(module, fennoTroApiServiceProvider, errorHandlingServiceProvider, loggerProvider, realmRepositoryProvider, sharedPreferencesProvider);
    }

    public static ILoggedInContextManageService providesILoggedInContextManageService$mobile_release(MainActivityModule module, IFennoTroApiService fennoTroApiService, IErrorHandlingService errorHandlingService, com.FennoTro.logging.BaseLogger logger, RealmRepository realmRepository, SharedPreferences sharedPreferences) {
        // Throws NullPointerException through checkNotNullFromProvides when the module returns
        // null.
        return Preconditions.checkNotNullFromProvides(module.providesILoggedInContextManageService$mobile_release(fennoTroApiService, errorHandlingService, logger, realmRepository, sharedPreferences));
    }
}
