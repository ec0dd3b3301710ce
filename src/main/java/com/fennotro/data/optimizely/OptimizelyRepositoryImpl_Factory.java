/*
 * Dagger factory assembling an OptimizelyRepositoryImpl from four dependencies: an
 * OptimizelyClient, an OptimizelyIdProvider, a LocaleProvider and an AppDatabase. Each comes from
 * a raw provider resolved in get, which delegates to newInstance so both paths share one
 * constructor call.
 */
package com.fennotro.data.optimizely;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.database.AppDatabase;

public final class OptimizelyRepositoryImpl_Factory implements Factory<OptimizelyRepositoryImpl> {
    private final Provider appDatabaseProvider;
    private final Provider localeProvider;
    private final Provider optimizelyClientProvider;
    private final Provider optimizelyIdProvider;

    /**
     * Providers are matched by position as client, id provider, locale provider, database;
     * swapping two would surface only as a failed cast in get.
     */
    public OptimizelyRepositoryImpl_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.optimizelyClientProvider = provider;
        this.optimizelyIdProvider = provider2;
        this.localeProvider = provider3;
        this.appDatabaseProvider = provider4;
    }

    public static OptimizelyRepositoryImpl_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new OptimizelyRepositoryImpl_Factory(provider, provider2, provider3, provider4);
    }

    public static OptimizelyRepositoryImpl newInstance(com.optimizely.ab.android.sdk.OptimizelyClient optimizelyClient, OptimizelyIdProvider optimizelyIdProvider, LocaleProvider localeProvider, AppDatabase appDatabase) {
        return new OptimizelyRepositoryImpl(optimizelyClient, optimizelyIdProvider, localeProvider, appDatabase);
    }

    @Override // javax.inject.Provider
    public OptimizelyRepositoryImpl get() {
        // Resolves all four providers in argument order on every call and builds a new repository.
        return newInstance((com.optimizely.ab.android.sdk.OptimizelyClient) this.optimizelyClientProvider.get(), (OptimizelyIdProvider) this.optimizelyIdProvider.get(), (LocaleProvider) this.localeProvider.get(), (AppDatabase) this.appDatabaseProvider.get());
    }
}
