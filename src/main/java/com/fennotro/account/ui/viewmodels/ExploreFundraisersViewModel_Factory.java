/*
 * Builds ExploreFundraisersViewModel from a single DataStoreManager provider. create() wraps the
 * provider, and get() resolves it and calls newInstance().
 */
package com.fennotro.account.ui.viewmodels;

import com.fennotro.data.datastore.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreFundraisersViewModel_Factory implements Factory<ExploreFundraisersViewModel> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public ExploreFundraisersViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public ExploreFundraisersViewModel get() {
    // Each call constructs a new view model. Whether the data store is shared between calls
    // depends on how its provider is bound.
    return newInstance(dataStoreManagerProvider.get());
  }

  public static ExploreFundraisersViewModel_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new ExploreFundraisersViewModel_Factory(dataStoreManagerProvider);
  }

  /**
   * Passes the dependency straight to the constructor, for callers that already hold it.
   */
  public static ExploreFundraisersViewModel newInstance(DataStoreManager dataStoreManager) {
    return new ExploreFundraisersViewModel(dataStoreManager);
  }
}
