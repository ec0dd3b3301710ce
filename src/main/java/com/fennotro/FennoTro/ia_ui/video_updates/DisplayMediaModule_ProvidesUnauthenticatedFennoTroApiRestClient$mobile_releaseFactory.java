/*
 * Supplies the IUnauthenticatedFennoTroApiService binding by delegating to DisplayMediaModule. The
 * constructor or create stores the module and seven providers. get() then pulls one value from
 * each provider, in parameter order, and hands them to the static helper, which calls the module's
 * method and rejects a null result. Nothing is stored between calls, so every get() asks all seven
 * providers again and asks the module for a new result.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates;

import android.content.SharedPreferences;

import com.FennoTro.logging.BaseLogger;
import com.FennoTro.search.IAlgoliaSearchProvider;
import com.FennoTro.services.api.config.IRetrofitProvider;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class DisplayMediaModule_ProvidesUnauthenticatedFennoTroApiRestClient$mobile_releaseFactory implements Factory<IUnauthenticatedFennoTroApiService> {
    /**
     * Module instance whose provides method builds the client; this factory only forwards
     * arguments to it.
     */
    private final DisplayMediaModule module;

    /**
     * The factory keeps providers rather than values, so each dependency is resolved only when
     * get() runs, not when the factory is built.
     */
    private final Provider<IRetrofitProvider> retrofitProvider;

    private final Provider<IAsyncFactory> asyncFactoryProvider;

    private final Provider<Realm> realmProvider;

    private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

    private final Provider<BaseLogger> loggerProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<IAlgoliaSearchProvider> algoliaSearchProvider;

    public DisplayMediaModule_ProvidesUnauthenticatedFennoTroApiRestClient$mobile_releaseFactory(DisplayMediaModule module, Provider<IRetrofitProvider> retrofitProvider, Provider<IAsyncFactory> asyncFactoryProvider, Provider<Realm> realmProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider, Provider<BaseLogger> loggerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<IAlgoliaSearchProvider> algoliaSearchProvider) {  
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.asyncFactoryProvider = asyncFactoryProvider;
        this.realmProvider = realmProvider;
        this.errorHandlingServiceProvider = errorHandlingServiceProvider;
        this.loggerProvider = loggerProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.algoliaSearchProvider = algoliaSearchProvider;
    }

    @Override 
    public IUnauthenticatedFennoTroApiService get() {  
        // Each provider's get() runs left to right before the module is called, so a provider that
        // throws stops the build before the module sees any argument.
        return providesUnauthenticatedFennoTroApiRestClient$mobile_release(module, retrofitProvider.get(), asyncFactoryProvider.get(), realmProvider.get(), errorHandlingServiceProvider.get(), loggerProvider.get(), sharedPreferencesProvider.get(), algoliaSearchProvider.get());
    }

    /**
     * Does the same as calling the constructor, with the module and providers in the same order.
     */
    public static DisplayMediaModule_ProvidesUnauthenticatedFennoTroApiRestClient$mobile_releaseFactory create(DisplayMediaModule module, Provider<IRetrofitProvider> retrofitProvider, Provider<IAsyncFactory> asyncFactoryProvider, Provider<Realm> realmProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider, Provider<BaseLogger> loggerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<IAlgoliaSearchProvider> algoliaSearchProvider) {  
        return new DisplayMediaModule_ProvidesUnauthenticatedFennoTroApiRestClient$mobile_releaseFactory(module, retrofitProvider, asyncFactoryProvider, realmProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider, algoliaSearchProvider);
    }

    /**
     * Lets callers that already hold the eight concrete values get the client without wrapping
     * them in providers.
     */
    public static IUnauthenticatedFennoTroApiService providesUnauthenticatedFennoTroApiRestClient$mobile_release(DisplayMediaModule instance, IRetrofitProvider retrofitProvider, IAsyncFactory asyncFactory, Realm realm, IErrorHandlingService errorHandlingService, BaseLogger logger, SharedPreferences sharedPreferences, IAlgoliaSearchProvider algoliaSearchProvider) {  
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // get() never hands out null.
        return Preconditions.checkNotNullFromProvides(instance.providesUnauthenticatedFennoTroApiRestClient$mobile_release(retrofitProvider, asyncFactory, realm, errorHandlingService, logger, sharedPreferences, algoliaSearchProvider));
    }
}
