/*
 * Holds a supplier of DataStore values, and get pulls one from it and hands it to
 * DataStoreModule.INSTANCE to build a DataStoreManager. Dagger's checkNotNullFromProvides throws
 * on a null result, so no null is ever returned. The static create and provide methods let callers
 * reach the same path without holding an instance.
 */
package com.fennotro.data.di;

import dagger.internal.Preconditions;

import androidx.datastore.core.DataStore;

import javax.inject.Provider;

import com.fennotro.data.datastore.DataStoreManager;

/**
 * Turns a DataStore value, the type the preference factory yields, into a DataStoreManager.
 */
public final class DataStoreModule_ProvideDataStoreManagerFactory implements Provider<DataStoreManager> {
  private final Provider<DataStore> dataStoreProvider;

  public DataStoreModule_ProvideDataStoreManagerFactory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DataStoreManager get() {
    return provideDataStoreManager(dataStoreProvider.get());
  }

  public static DataStoreModule_ProvideDataStoreManagerFactory create(
      Provider<DataStore> dataStoreProvider) {
    return new DataStoreModule_ProvideDataStoreManagerFactory(dataStoreProvider);
  }

  public static DataStoreManager provideDataStoreManager(DataStore dataStore) {
    DataStoreManager manager = DataStoreModule.INSTANCE.provideDataStoreManager(dataStore);
    // A null from the module makes this call throw, so neither get nor a direct caller ever
    // receives null.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  /**
   * This overload also passes an AuthTokenInterceptor through to the module and applies the same
   * null check inline in the return.
   */
  public static DataStoreManager provideDataStoreManager(DataStore dataStore,
      com.fennotro.network.model.AuthTokenInterceptor authTokenInterceptor) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideDataStoreManager(dataStore, authTokenInterceptor));
  }
}
