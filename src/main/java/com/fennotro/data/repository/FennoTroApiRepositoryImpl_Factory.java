package com.fennotro.data.repository;

import Rd.a_2;

import com.fennotro.network.remote.FennoTroApiDataSource;

public final class FennoTroApiRepositoryImpl_Factory implements a_2 {
    private final a_2 fennoTroApiDataSourceProvider;

    public FennoTroApiRepositoryImpl_Factory(a_2 provider) {
        this.fennoTroApiDataSourceProvider = provider;
    }

    public static FennoTroApiRepositoryImpl_Factory create(a_2 provider) {
        return new FennoTroApiRepositoryImpl_Factory(provider);
    }

    /**
     * Takes the data source directly and skips the provider.
     */
    public static FennoTroApiRepositoryImpl newInstance(FennoTroApiDataSource fennoTroApiDataSource) {
        return new FennoTroApiRepositoryImpl(fennoTroApiDataSource);
    }

    @Override // Rd.a_2
    public FennoTroApiRepositoryImpl get() {
        // A new repository is built on every call, and a provider of the wrong type fails only at
        // this cast.
        return newInstance((FennoTroApiDataSource) this.fennoTroApiDataSourceProvider.get());
    }
}
