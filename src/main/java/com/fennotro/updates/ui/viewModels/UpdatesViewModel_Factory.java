/*
 * Builds UpdatesViewModel instances from providers of a data store manager, a GetUpdatesUseCase, a
 * GetActiveFundInfoUseCase and a DeleteUpdateUseCase. The constructor or create() stores the
 * providers, and get() resolves them and calls newInstance, which constructs the view model.
 */
package com.fennotro.updates.ui.viewModels;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.domain.common.GetActiveFundInfoUseCase;
import com.fennotro.domain.update.DeleteUpdateUseCase;
import com.fennotro.domain.update.GetUpdatesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatesViewModel_Factory implements Factory<UpdatesViewModel> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetUpdatesUseCase> getUpdatesUseCaseProvider;

  /**
   * GetActiveFundInfoUseCase is also a dependency of TransfersViewModel; whether both view models
   * receive one shared instance depends on how its provider is bound.
   */
  private final Provider<GetActiveFundInfoUseCase> getActiveFundInfoUseCaseProvider;

  private final Provider<DeleteUpdateUseCase> deleteUpdateUseCaseProvider;

  public UpdatesViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetUpdatesUseCase> getUpdatesUseCaseProvider,
      Provider<GetActiveFundInfoUseCase> getActiveFundInfoUseCaseProvider,
      Provider<DeleteUpdateUseCase> deleteUpdateUseCaseProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.getUpdatesUseCaseProvider = getUpdatesUseCaseProvider;
    this.getActiveFundInfoUseCaseProvider = getActiveFundInfoUseCaseProvider;
    this.deleteUpdateUseCaseProvider = deleteUpdateUseCaseProvider;
  }

  @Override
  public UpdatesViewModel get() {
    // Providers are queried in parameter order on each call, so every call returns a new view
    // model.
    return newInstance(dataStoreManagerProvider.get(), getUpdatesUseCaseProvider.get(), getActiveFundInfoUseCaseProvider.get(), deleteUpdateUseCaseProvider.get());
  }

  public static UpdatesViewModel_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetUpdatesUseCase> getUpdatesUseCaseProvider,
      Provider<GetActiveFundInfoUseCase> getActiveFundInfoUseCaseProvider,
      Provider<DeleteUpdateUseCase> deleteUpdateUseCaseProvider) {
    return new UpdatesViewModel_Factory(dataStoreManagerProvider, getUpdatesUseCaseProvider, getActiveFundInfoUseCaseProvider, deleteUpdateUseCaseProvider);
  }

  /**
   * Reordering these parameters would also require changing the call in get() and the constructor
   * it forwards to.
   */
  public static UpdatesViewModel newInstance(DataStoreManager dataStoreManager,
      GetUpdatesUseCase getUpdatesUseCase, GetActiveFundInfoUseCase getActiveFundInfoUseCase,
      DeleteUpdateUseCase deleteUpdateUseCase) {
    return new UpdatesViewModel(dataStoreManager, getUpdatesUseCase, getActiveFundInfoUseCase, deleteUpdateUseCase);
  }
}
