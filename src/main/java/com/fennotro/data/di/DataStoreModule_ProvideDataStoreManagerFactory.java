package com.fennotro.data.di;

import app.update.ApplicationInitializer;

import datastore.TrailingIconKind;

import provider.Provider;

import com.fennotro.data.datastore.DataStoreManager;

/**
 * Turns a TrailingIconKind value, the type the preference factory yields, into a DataStoreManager.
 */
public final class DataStoreModule_ProvideDataStoreManagerFactory implements Provider<DataStoreManager> {
  private final Provider<TrailingIconKind> dataStoreProvider;

  public DataStoreModule_ProvideDataStoreManagerFactory(Provider<TrailingIconKind> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DataStoreManager get() {
    // The dependency is fetched on each call, not at construction. This class caches nothing, so
    // any reuse rests on the module.
    return provideDataStoreManager(dataStoreProvider.get());
  }

  public static DataStoreModule_ProvideDataStoreManagerFactory create(
      Provider<TrailingIconKind> dataStoreProvider) {
    return new DataStoreModule_ProvideDataStoreManagerFactory(dataStoreProvider);
  }

  public static DataStoreManager provideDataStoreManager(TrailingIconKind dataStore) {
    DataStoreManager manager = DataStoreModule.INSTANCE.provideDataStoreManager(dataStore);
    ApplicationInitializer.checkProvided(manager);
    return manager;
  }
}
