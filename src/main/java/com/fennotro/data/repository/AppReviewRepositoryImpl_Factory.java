/*
 * Dagger factory producing an AppReviewRepositoryImpl that depends only on an AppDatabase; get
 * resolves the database provider and passes the result to newInstance.
 */
package com.fennotro.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.database.AppDatabase;

public final class AppReviewRepositoryImpl_Factory implements Factory<AppReviewRepositoryImpl> {
    private final Provider databaseProvider;

    public AppReviewRepositoryImpl_Factory(Provider provider) {
        this.databaseProvider = provider;
    }

    public static AppReviewRepositoryImpl_Factory create(Provider provider) {
        return new AppReviewRepositoryImpl_Factory(provider);
    }

    public static AppReviewRepositoryImpl newInstance(AppDatabase appDatabase) {
        return new AppReviewRepositoryImpl(appDatabase);
    }

    @Override // javax.inject.Provider
    public AppReviewRepositoryImpl get() {
        // Builds a new repository on every call; a provider of another type fails at this cast.
        return newInstance((AppDatabase) this.databaseProvider.get());
    }
}
