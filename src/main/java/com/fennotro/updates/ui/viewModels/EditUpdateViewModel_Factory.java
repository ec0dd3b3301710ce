/*
 * Builds EditUpdateViewModel instances from four dependency providers: a data store manager, an
 * EditUpdateUseCase, a person repository and a SavedStateHandle. The constructor or create()
 * stores the providers once, and get() resolves them and hands the values to newInstance, which
 * calls the view model constructor.
 */
package com.fennotro.updates.ui.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.data.repository.FennoTroPersonRepository;
import com.fennotro.domain.update.EditUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUpdateViewModel_Factory implements Factory<EditUpdateViewModel> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<EditUpdateUseCase> editUpdateUseCaseProvider;

  private final Provider<FennoTroPersonRepository> personRepositoryProvider;

  /**
   * The SavedStateHandle comes through a provider like the other dependencies, so the handle used
   * is whatever that provider yields when get() runs, not one fixed when the factory is created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditUpdateViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<EditUpdateUseCase> editUpdateUseCaseProvider,
      Provider<FennoTroPersonRepository> personRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.editUpdateUseCaseProvider = editUpdateUseCaseProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditUpdateViewModel get() {
    // Providers are queried in constructor-parameter order on every call, and a new view model is
    // constructed each time.
    return newInstance(dataStoreManagerProvider.get(), editUpdateUseCaseProvider.get(), personRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static EditUpdateViewModel_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<EditUpdateUseCase> editUpdateUseCaseProvider,
      Provider<FennoTroPersonRepository> personRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditUpdateViewModel_Factory(dataStoreManagerProvider, editUpdateUseCaseProvider, personRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold the four dependencies construct the view model without going
   * through providers.
   */
  public static EditUpdateViewModel newInstance(DataStoreManager dataStoreManager,
      EditUpdateUseCase editUpdateUseCase, FennoTroPersonRepository personRepository,
      SavedStateHandle savedStateHandle) {
    return new EditUpdateViewModel(dataStoreManager, editUpdateUseCase, personRepository, savedStateHandle);
  }
}
