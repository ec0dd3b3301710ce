package com.fennotro.data.repository;

import Rd.a_2;

import com.fennotro.database.AppDatabase;

public final class AppReviewRepositoryImpl_Factory implements a_2 {
    private final a_2 databaseProvider;

    public AppReviewRepositoryImpl_Factory(a_2 provider) {
        this.databaseProvider = provider;
    }

    public static AppReviewRepositoryImpl_Factory create(a_2 provider) {
        return new AppReviewRepositoryImpl_Factory(provider);
    }

    /**
     * Takes the database directly and skips the provider.
     */
    public static AppReviewRepositoryImpl newInstance(AppDatabase appDatabase) {
        return new AppReviewRepositoryImpl(appDatabase);
    }

    @Override // Rd.a_2
    public AppReviewRepositoryImpl get() {
        // Builds a new repository on every call rather than caching one.
        return newInstance((AppDatabase) this.databaseProvider.get());
    }
}
