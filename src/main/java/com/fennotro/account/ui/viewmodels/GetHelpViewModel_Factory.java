/*
 * Builds GetHelpViewModel from a DataStoreManager provider. create() stores the provider, and each
 * get() resolves it and builds a new view model through newInstance().
 */
package com.fennotro.account.ui.viewmodels;

import com.fennotro.data.datastore.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHelpViewModel_Factory implements Factory<GetHelpViewModel> {
  /**
   * Held as a provider so that the data store is looked up only when a view model is built.
   */
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public GetHelpViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public GetHelpViewModel get() {
    return newInstance(dataStoreManagerProvider.get());
  }

  public static GetHelpViewModel_Factory create(Provider<DataStoreManager> dataStoreManagerProvider) {
    return new GetHelpViewModel_Factory(dataStoreManagerProvider);
  }

  public static GetHelpViewModel newInstance(DataStoreManager dataStoreManager) {
    return new GetHelpViewModel(dataStoreManager);
  }
}
