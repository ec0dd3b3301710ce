/*
 * Creates InAppWebViewViewModel for Dagger from a DataStoreManager provider; get() resolves the
 * provider and passes the result to newInstance, the single constructor call site, while create
 * builds the factory.
 */
package com.fennotro.sharedfeature.viewModel;

import com.fennotro.data.datastore.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppWebViewViewModel_Factory implements Factory<InAppWebViewViewModel> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public InAppWebViewViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public InAppWebViewViewModel get() {
    // The provider is asked again on each call, so whether ViewModels share a DataStoreManager
    // follows that binding's scope.
    return newInstance(dataStoreManagerProvider.get());
  }

  public static InAppWebViewViewModel_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new InAppWebViewViewModel_Factory(dataStoreManagerProvider);
  }

  public static InAppWebViewViewModel newInstance(DataStoreManager dataStoreManager) {
    return new InAppWebViewViewModel(dataStoreManager);
  }
}
