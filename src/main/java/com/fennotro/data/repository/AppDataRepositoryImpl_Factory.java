/*
 * Dagger factory that builds an AppDataRepositoryImpl from a FennoTroApiDataSource and an
 * AppDatabase; get resolves both providers and routes through newInstance, which also serves
 * callers holding resolved instances.
 */
package com.fennotro.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.database.AppDatabase;
import com.fennotro.network.remote.FennoTroApiDataSource;

public final class AppDataRepositoryImpl_Factory implements Factory<AppDataRepositoryImpl> {
    private final Provider databaseProvider;
    private final Provider fennoTroApiDataSourceProvider;

    public AppDataRepositoryImpl_Factory(Provider provider, Provider provider2) {
        // The first provider must supply the FennoTroApiDataSource and the second the AppDatabase.
        this.fennoTroApiDataSourceProvider = provider;
        this.databaseProvider = provider2;
    }

    public static AppDataRepositoryImpl_Factory create(Provider provider, Provider provider2) {
        return new AppDataRepositoryImpl_Factory(provider, provider2);
    }

    public static AppDataRepositoryImpl newInstance(FennoTroApiDataSource fennoTroApiDataSource, AppDatabase appDatabase) {
        return new AppDataRepositoryImpl(fennoTroApiDataSource, appDatabase);
    }

    @Override // javax.inject.Provider
    public AppDataRepositoryImpl get() {
        // A new repository on every call; a mismatched provider fails only at these casts.
        return newInstance((FennoTroApiDataSource) this.fennoTroApiDataSourceProvider.get(), (AppDatabase) this.databaseProvider.get());
    }
}
