package com.fennotro.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.network.remote.FennoTroGatewayDataSource;

public final class FennoTroGatewayRepositoryImpl_Factory implements Factory<FennoTroGatewayRepositoryImpl> {
    private final Provider fennoTroGatewayDataSourceProvider;

    public FennoTroGatewayRepositoryImpl_Factory(Provider provider) {
        this.fennoTroGatewayDataSourceProvider = provider;
    }

    public static FennoTroGatewayRepositoryImpl_Factory create(Provider provider) {
        return new FennoTroGatewayRepositoryImpl_Factory(provider);
    }

    /**
     * Takes the data source directly and skips the provider.
     */
    public static FennoTroGatewayRepositoryImpl newInstance(FennoTroGatewayDataSource fennoTroGatewayDataSource) {
        return new FennoTroGatewayRepositoryImpl(fennoTroGatewayDataSource);
    }

    @Override // javax.inject.Provider
    public FennoTroGatewayRepositoryImpl get() {
        // A new repository is built on every call, and a provider yielding something other than a
        // FennoTroGatewayDataSource fails only at this cast.
        return newInstance((FennoTroGatewayDataSource) this.fennoTroGatewayDataSourceProvider.get());
    }
}
