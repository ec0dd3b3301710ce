/*
 * Dagger factory that builds an OptimizelyIdProviderImpl from a DataStoreManager and an
 * AppDatabase, each pulled from its own provider when get runs; newInstance takes instances
 * already resolved.
 */
package com.fennotro.data.optimizely;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.database.AppDatabase;

public final class OptimizelyIdProviderImpl_Factory implements Factory<OptimizelyIdProviderImpl> {
    private final Provider appDatabaseProvider;
    private final Provider dataStoreManagerProvider;

    public OptimizelyIdProviderImpl_Factory(Provider provider, Provider provider2) {
        // Order matters: the first provider must yield the DataStoreManager and the second the
        // AppDatabase, whatever the field declaration order.
        this.dataStoreManagerProvider = provider;
        this.appDatabaseProvider = provider2;
    }

    public static OptimizelyIdProviderImpl_Factory create(Provider provider, Provider provider2) {
        return new OptimizelyIdProviderImpl_Factory(provider, provider2);
    }

    public static OptimizelyIdProviderImpl newInstance(DataStoreManager dataStoreManager, AppDatabase appDatabase) {
        return new OptimizelyIdProviderImpl(dataStoreManager, appDatabase);
    }

    @Override // javax.inject.Provider
    public OptimizelyIdProviderImpl get() {
        // Each call builds a new instance; a provider of the wrong type fails at its cast.
        return new OptimizelyIdProviderImpl((DataStoreManager) this.dataStoreManagerProvider.get(), (AppDatabase) this.appDatabaseProvider.get());
    }
}
