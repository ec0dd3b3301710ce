package com.fennotro.data.optimizely;

import Rd.a_2;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.database.AppDatabase;

public final class OptimizelyIdProviderImpl_Factory implements a_2 {
    private final a_2 appDatabaseProvider;
    private final a_2 dataStoreManagerProvider;

    /**
     * The first argument fills dataStoreManagerProvider and the second fills appDatabaseProvider.
     * This is the reverse of the field declaration order, and swapped providers still compile and
     * fail only at the casts in get().
     */
    public OptimizelyIdProviderImpl_Factory(a_2 provider, a_2 provider2) {
        this.dataStoreManagerProvider = provider;
        this.appDatabaseProvider = provider2;
    }

    public static OptimizelyIdProviderImpl_Factory create(a_2 provider, a_2 provider2) {
        return new OptimizelyIdProviderImpl_Factory(provider, provider2);
    }

    public static OptimizelyIdProviderImpl newInstance(DataStoreManager dataStoreManager, AppDatabase appDatabase) {
        return new OptimizelyIdProviderImpl(dataStoreManager, appDatabase);
    }

    @Override // Rd.a_2
    public OptimizelyIdProviderImpl get() {
        // Each call builds a fresh OptimizelyIdProviderImpl.
        return new OptimizelyIdProviderImpl((DataStoreManager) this.dataStoreManagerProvider.get(), (AppDatabase) this.appDatabaseProvider.get());
    }
}
