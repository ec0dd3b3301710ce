package com.fennotro.data.datastore;

import R1.j_2;

import Rd.a_2;

public final class DataStoreManager_Factory implements a_2 {
  private final a_2 dataStoreProvider;

  public DataStoreManager_Factory(a_2 dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DataStoreManager get() {
    // Each get() wraps the provided data store in a new DataStoreManager; a value that is not a
    // j_2 fails the cast.
    return newInstance((j_2) dataStoreProvider.get());
  }

  public static DataStoreManager_Factory create(a_2 dataStoreProvider) {
    return new DataStoreManager_Factory(dataStoreProvider);
  }

  public static DataStoreManager newInstance(j_2 dataStore) {
    return new DataStoreManager(dataStore);
  }
}
