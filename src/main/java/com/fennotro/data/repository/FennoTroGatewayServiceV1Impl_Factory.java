/*
 * Dagger factory producing a FennoTroGatewayServiceV1Impl from a single
 * FennoTroGatewayServiceV1DataSource. create wraps a provider for later injection, while
 * newInstance builds directly from a data source already resolved; get combines the two by
 * resolving the provider and delegating to newInstance.
 */
package com.fennotro.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.network.remote.FennoTroGatewayServiceV1DataSource;

public final class FennoTroGatewayServiceV1Impl_Factory implements Factory<FennoTroGatewayServiceV1Impl> {
    /**
     * Raw, untyped provider, so the compiler cannot check what it yields; type errors appear only
     * at the cast in get.
     */
    private final Provider fennoTroGatewayServiceV1DataSourceProvider;

    public FennoTroGatewayServiceV1Impl_Factory(Provider provider) {
        this.fennoTroGatewayServiceV1DataSourceProvider = provider;
    }

    public static FennoTroGatewayServiceV1Impl_Factory create(Provider provider) {
        return new FennoTroGatewayServiceV1Impl_Factory(provider);
    }

    public static FennoTroGatewayServiceV1Impl newInstance(FennoTroGatewayServiceV1DataSource fennoTroGatewayServiceV1DataSource) {
        return new FennoTroGatewayServiceV1Impl(fennoTroGatewayServiceV1DataSource);
    }

    @Override // javax.inject.Provider
    public FennoTroGatewayServiceV1Impl get() {
        // A new FennoTroGatewayServiceV1Impl is built on every call, and a provider yielding
        // something other than a FennoTroGatewayServiceV1DataSource fails only at this cast.
        return newInstance((FennoTroGatewayServiceV1DataSource) this.fennoTroGatewayServiceV1DataSourceProvider.get());
    }
}
