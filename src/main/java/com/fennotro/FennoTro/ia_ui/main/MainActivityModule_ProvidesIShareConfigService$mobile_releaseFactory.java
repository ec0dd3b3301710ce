/*
 * Supplies the share-configuration service for the main activity graph. It keeps the module and
 * providers for the API service, error handling, logger, Realm repository and SharedPreferences.
 * Each get() resolves them in that order and passes them to the static provides method, which
 * calls the module and rejects a null result. The URL-routing and home-presenter factories in this
 * package also request IShareConfigService as a provider.
 */
package com.FennoTro.FennoTro.ia_ui.main;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.IShareConfigService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidesIShareConfigService$mobile_releaseFactory implements Factory<IShareConfigService> {
    private final MainActivityModule module;
    private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;
    private final Provider<IErrorHandlingService> errorHandlingServiceProvider;
    private final Provider<com.FennoTro.logging.BaseLogger> loggerProvider;
    private final Provider<RealmRepository> realmRepositoryProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Stores references only and builds nothing, which lets this factory be wired up before the
     * services it depends on.
     */
    public MainActivityModule_ProvidesIShareConfigService$mobile_releaseFactory(MainActivityModule module, Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider, Provider<com.FennoTro.logging.BaseLogger> loggerProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
        this.errorHandlingServiceProvider = errorHandlingServiceProvider;
        this.loggerProvider = loggerProvider;
        this.realmRepositoryProvider = realmRepositoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public IShareConfigService get() {
        // The factory adds no caching. Whether callers share one share-config service depends on
        // the providers and on any wrapper around this factory, not on this code.
        return providesIShareConfigService$mobile_release(module, fennoTroApiServiceProvider.get(), errorHandlingServiceProvider.get(), loggerProvider.get(), realmRepositoryProvider.get(), sharedPreferencesProvider.get());
    }

    public static MainActivityModule_ProvidesIShareConfigService$mobile_releaseFactory create(MainActivityModule module, Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider, Provider<com.FennoTro.logging.BaseLogger> loggerProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new MainActivityModule_ProvidesIShareConfigService$mobile_releaseFactory(module, fennoTroApiServiceProvider, errorHandlingServiceProvider, loggerProvider, realmRepositoryProvider, sharedPreferencesProvider);
    }

    public static IShareConfigService providesIShareConfigService$mobile_release(MainActivityModule module, IFennoTroApiService fennoTroApiService, IErrorHandlingService errorHandlingService, com.FennoTro.logging.BaseLogger logger, RealmRepository realmRepository, SharedPreferences sharedPreferences) {
        // checkNotNullFromProvides throws NullPointerException if the module yields null, so any
        // value get() returns is non-null.
        return Preconditions.checkNotNullFromProvides(module.providesIShareConfigService$mobile_release(fennoTroApiService, errorHandlingService, logger, realmRepository, sharedPreferences));
    }
}
