package com.fennotro.data.di;

import dagger.internal.Preconditions;

import androidx.datastore.core.DataStore;

import javax.inject.Provider;

import android.content.Context;

/**
 * First link of the data store chain: a Context goes in and a DataStore comes out, which
 * the manager factory takes as input.
 */
public final class DataStoreModule_ProvideDataStorePreferenceFactory implements Provider<DataStore> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideDataStorePreferenceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore get() {
    // Each get() makes a new module call, and nothing is held between calls.
    return provideDataStorePreference(contextProvider.get());
  }

  public static DataStoreModule_ProvideDataStorePreferenceFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideDataStorePreferenceFactory(contextProvider);
  }

  public static DataStore provideDataStorePreference(Context context) {
    DataStore dataStore = DataStoreModule.INSTANCE.provideDataStorePreference(context);
    Preconditions.checkNotNullFromProvides(dataStore);
    return dataStore;
  }
}
