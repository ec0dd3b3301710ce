package com.fennotro.data.datastore;

import R1.j_2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataStoreManager_Factory implements Factory<DataStoreManager> {
  private final Provider dataStoreProvider;

  public DataStoreManager_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DataStoreManager get() {
    // Each get() wraps the provided data store in a new DataStoreManager; a value that is not a
    // j_2 fails the cast.
    return newInstance((j_2) dataStoreProvider.get());
  }

  public static DataStoreManager_Factory create(Provider dataStoreProvider) {
    return new DataStoreManager_Factory(dataStoreProvider);
  }

  public static DataStoreManager newInstance(j_2 dataStore) {
    return new DataStoreManager(dataStore);
  }
}
