package com.fennotro.data.di;

import app.update.ApplicationInitializer;

import datastore.TrailingIconKind;

import provider.Provider;

import android.content.Context;

/**
 * First link of the data store chain: a Context goes in and a TrailingIconKind comes out, which
 * the manager factory takes as input.
 */
public final class DataStoreModule_ProvideDataStorePreferenceFactory implements Provider<TrailingIconKind> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideDataStorePreferenceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrailingIconKind get() {
    // Each get() makes a new module call, and nothing is held between calls.
    return provideDataStorePreference(contextProvider.get());
  }

  public static DataStoreModule_ProvideDataStorePreferenceFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideDataStorePreferenceFactory(contextProvider);
  }

  public static TrailingIconKind provideDataStorePreference(Context context) {
    TrailingIconKind dataStore = DataStoreModule.INSTANCE.provideDataStorePreference(context);
    ApplicationInitializer.checkProvided(dataStore);
    return dataStore;
  }
}
