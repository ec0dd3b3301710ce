package com.fennotro.data.repository;

import Rd.a_2;

import com.fennotro.database.AppDatabase;
import com.fennotro.network.remote.FennoTroApiDataSource;

public final class AppDataRepositoryImpl_Factory implements a_2 {
    private final a_2 databaseProvider;
    private final a_2 fennoTroApiDataSourceProvider;

    /**
     * The first argument fills the data source provider and the second fills the database
     * provider, which is the same order newInstance takes them in.
     */
    public AppDataRepositoryImpl_Factory(a_2 provider, a_2 provider2) {
        this.fennoTroApiDataSourceProvider = provider;
        this.databaseProvider = provider2;
    }

    public static AppDataRepositoryImpl_Factory create(a_2 provider, a_2 provider2) {
        return new AppDataRepositoryImpl_Factory(provider, provider2);
    }

    public static AppDataRepositoryImpl newInstance(FennoTroApiDataSource fennoTroApiDataSource, AppDatabase appDatabase) {
        return new AppDataRepositoryImpl(fennoTroApiDataSource, appDatabase);
    }

    @Override // Rd.a_2
    public AppDataRepositoryImpl get() {
        // A fresh repository is built on every call, and a provider of the wrong type fails only
        // at these casts.
        return newInstance((FennoTroApiDataSource) this.fennoTroApiDataSourceProvider.get(), (AppDatabase) this.databaseProvider.get());
    }
}
