/*
 * Builds PostUpdateViewModel instances from four providers: the PostUpdateUseCase, a data store
 * manager, a person repository and a SavedStateHandle. The constructor or create() keeps the
 * providers, and get() resolves all four and passes them to newInstance, which invokes the view
 * model constructor.
 */
package com.fennotro.updates.ui.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.data.repository.FennoTroPersonRepository;
import com.fennotro.domain.updates.PostUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostUpdateViewModel_Factory implements Factory<PostUpdateViewModel> {
  private final Provider<PostUpdateUseCase> postUpdatesUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<FennoTroPersonRepository> personRepositoryProvider;

  /**
   * The handle is read from its provider only when get() runs, so each view model receives the
   * value that provider yields at that call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PostUpdateViewModel_Factory(
      Provider<PostUpdateUseCase> postUpdatesUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FennoTroPersonRepository> personRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.postUpdatesUseCaseProvider = postUpdatesUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PostUpdateViewModel get() {
    // Every call queries all four providers, use case first, and builds a separate view model;
    // nothing is cached in this factory.
    return newInstance(postUpdatesUseCaseProvider.get(), dataStoreManagerProvider.get(), personRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static PostUpdateViewModel_Factory create(
      Provider<PostUpdateUseCase> postUpdatesUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FennoTroPersonRepository> personRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PostUpdateViewModel_Factory(postUpdatesUseCaseProvider, dataStoreManagerProvider, personRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Usable directly when the dependencies are already at hand, with the same argument order as the
   * constructor.
   */
  public static PostUpdateViewModel newInstance(PostUpdateUseCase postUpdatesUseCase,
      DataStoreManager dataStoreManager, FennoTroPersonRepository personRepository,
      SavedStateHandle savedStateHandle) {
    return new PostUpdateViewModel(postUpdatesUseCase, dataStoreManager, personRepository, savedStateHandle);
  }
}
