/*
 * Builds the app URL routing service from the main activity module each time get() is called. It
 * pulls a logger, a Retrofit provider, a Realm repository, SharedPreferences and a share-config
 * service from their providers. The constructor and the static create method only store
 * references, get() resolves the dependencies, and the static provides method makes the module
 * call and checks for null. That last method can be used directly when the caller already holds
 * the five values.
 */
package com.FennoTro.FennoTro.ia_ui.main;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.IGFMAppUrlRouting;
import com.FennoTro.FennoTro.services.IShareConfigService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.services.api.config.IRetrofitProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidesIGFMAppUrlRoutingService$mobile_releaseFactory implements Factory<IGFMAppUrlRouting> {
    private final MainActivityModule module;
    private final Provider<com.FennoTro.logging.BaseLogger> loggerProvider;
    private final Provider<IRetrofitProvider> retrofitProvider;
    private final Provider<RealmRepository> realmRepositoryProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<IShareConfigService> shareConfigServiceProvider;

    /**
     * Only stores references and queries no provider, so building this factory never triggers
     * construction of the routing service's dependencies.
     */
    public MainActivityModule_ProvidesIGFMAppUrlRoutingService$mobile_releaseFactory(MainActivityModule module, Provider<com.FennoTro.logging.BaseLogger> loggerProvider, Provider<IRetrofitProvider> retrofitProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<IShareConfigService> shareConfigServiceProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.retrofitProvider = retrofitProvider;
        this.realmRepositoryProvider = realmRepositoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.shareConfigServiceProvider = shareConfigServiceProvider;
    }

    @Override
    public IGFMAppUrlRouting get() {
        // Every call goes back to all five providers. A provider that is not scoped yields fresh
        // dependencies, and the module is asked for a new routing service each time.
        return providesIGFMAppUrlRoutingService$mobile_release(module, loggerProvider.get(), retrofitProvider.get(), realmRepositoryProvider.get(), sharedPreferencesProvider.get(), shareConfigServiceProvider.get());
    }

    public static MainActivityModule_ProvidesIGFMAppUrlRoutingService$mobile_releaseFactory create(MainActivityModule module, Provider<com.FennoTro.logging.BaseLogger> loggerProvider, Provider<IRetrofitProvider> retrofitProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<IShareConfigService> shareConfigServiceProvider) {
        return new MainActivityModule_ProvidesIGFMAppUrlRoutingService$mobile_releaseFactory(module, loggerProvider, retrofitProvider, realmRepositoryProvider, sharedPreferencesProvider, shareConfigServiceProvider);
    }

    public static IGFMAppUrlRouting providesIGFMAppUrlRoutingService$mobile_release(MainActivityModule module, com.FennoTro.logging.BaseLogger logger, IRetrofitProvider retrofitProvider, RealmRepository realmRepository, SharedPreferences sharedPreferences, IShareConfigService shareConfigService) {
        // A null from the module surfaces here as a NullPointerException rather than as a null
        // routing service.
        return Preconditions.checkNotNullFromProvides(module.providesIGFMAppUrlRoutingService$mobile_release(logger, retrofitProvider, realmRepository, sharedPreferences, shareConfigService));
    }
}
