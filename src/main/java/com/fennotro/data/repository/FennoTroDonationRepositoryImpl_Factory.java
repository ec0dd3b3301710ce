package com.fennotro.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.network.remote.FennoTroDonationDataSource;

public final class FennoTroDonationRepositoryImpl_Factory implements Factory<FennoTroDonationRepositoryImpl> {
    private final Provider fennoTroDonationDataSourceProvider;

    public FennoTroDonationRepositoryImpl_Factory(Provider provider) {
        this.fennoTroDonationDataSourceProvider = provider;
    }

    public static FennoTroDonationRepositoryImpl_Factory create(Provider provider) {
        return new FennoTroDonationRepositoryImpl_Factory(provider);
    }

    /**
     * Takes the data source directly and skips the provider.
     */
    public static FennoTroDonationRepositoryImpl newInstance(FennoTroDonationDataSource fennoTroDonationDataSource) {
        return new FennoTroDonationRepositoryImpl(fennoTroDonationDataSource);
    }

    @Override // javax.inject.Provider
    public FennoTroDonationRepositoryImpl get() {
        // A new repository is built on every call, and a provider yielding something other than a
        // FennoTroDonationDataSource fails only at this cast.
        return newInstance((FennoTroDonationDataSource) this.fennoTroDonationDataSourceProvider.get());
    }
}
