/*
 * Builds TransfersViewModel instances from two injected dependency providers. The constructor or
 * create() stores the providers, and get() resolves each one at call time and passes the results
 * to newInstance, which calls the view model constructor directly.
 */
package com.fennotro.transfers.ui.viewmodels;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.domain.common.GetActiveFundInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransfersViewModel_Factory implements Factory<TransfersViewModel> {
  private final Provider<GetActiveFundInfoUseCase> getActiveFundInfoUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public TransfersViewModel_Factory(
      Provider<GetActiveFundInfoUseCase> getActiveFundInfoUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.getActiveFundInfoUseCaseProvider = getActiveFundInfoUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public TransfersViewModel get() {
    // Both providers are asked on every call, so each get() returns a new view model; the use case
    // is resolved before the data store manager, matching the constructor's parameter order.
    return newInstance(getActiveFundInfoUseCaseProvider.get(), dataStoreManagerProvider.get());
  }

  public static TransfersViewModel_Factory create(
      Provider<GetActiveFundInfoUseCase> getActiveFundInfoUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new TransfersViewModel_Factory(getActiveFundInfoUseCaseProvider, dataStoreManagerProvider);
  }

  public static TransfersViewModel newInstance(GetActiveFundInfoUseCase getActiveFundInfoUseCase,
      DataStoreManager dataStoreManager) {
    return new TransfersViewModel(getActiveFundInfoUseCase, dataStoreManager);
  }
}
