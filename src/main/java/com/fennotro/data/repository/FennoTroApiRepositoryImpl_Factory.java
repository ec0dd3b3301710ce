/*
 * Dagger factory producing a FennoTroApiRepositoryImpl around a single FennoTroApiDataSource;
 * create stores the provider, and get resolves it and hands the result to newInstance.
 */
package com.fennotro.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.network.remote.FennoTroApiDataSource;

public final class FennoTroApiRepositoryImpl_Factory implements Factory<FennoTroApiRepositoryImpl> {
    private final Provider fennoTroApiDataSourceProvider;

    public FennoTroApiRepositoryImpl_Factory(Provider provider) {
        this.fennoTroApiDataSourceProvider = provider;
    }

    public static FennoTroApiRepositoryImpl_Factory create(Provider provider) {
        return new FennoTroApiRepositoryImpl_Factory(provider);
    }

    public static FennoTroApiRepositoryImpl newInstance(FennoTroApiDataSource fennoTroApiDataSource) {
        return new FennoTroApiRepositoryImpl(fennoTroApiDataSource);
    }

    @Override // javax.inject.Provider
    public FennoTroApiRepositoryImpl get() {
        // No caching here: each call constructs a new repository, and a provider yielding another
        // type fails at the cast.
        return newInstance((FennoTroApiDataSource) this.fennoTroApiDataSourceProvider.get());
    }
}
