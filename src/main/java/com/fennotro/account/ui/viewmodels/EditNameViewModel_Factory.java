/*
 * Builds EditNameViewModel for Dagger. create() stores providers for EditNameUseCase,
 * GetFirstAndLastNameUseCase and DataStoreManager, and each get() resolves all three and passes
 * them to newInstance().
 */
package com.fennotro.account.ui.viewmodels;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.domain.account.editName.EditNameUseCase;
import com.fennotro.domain.account.editName.GetFirstAndLastNameUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditNameViewModel_Factory implements Factory<EditNameViewModel> {
  private final Provider<EditNameUseCase> editNameUseCaseProvider;

  private final Provider<GetFirstAndLastNameUseCase> getFirstAndLastNameUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public EditNameViewModel_Factory(Provider<EditNameUseCase> editNameUseCaseProvider,
      Provider<GetFirstAndLastNameUseCase> getFirstAndLastNameUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.editNameUseCaseProvider = editNameUseCaseProvider;
    this.getFirstAndLastNameUseCaseProvider = getFirstAndLastNameUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public EditNameViewModel get() {
    // Providers are read in constructor order. Here that puts the data store last, unlike the
    // email factory in this package.
    return newInstance(editNameUseCaseProvider.get(), getFirstAndLastNameUseCaseProvider.get(), dataStoreManagerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static EditNameViewModel_Factory create(
      Provider<EditNameUseCase> editNameUseCaseProvider,
      Provider<GetFirstAndLastNameUseCase> getFirstAndLastNameUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new EditNameViewModel_Factory(editNameUseCaseProvider, getFirstAndLastNameUseCaseProvider, dataStoreManagerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model directly, without
   * going through the providers.
   */
  public static EditNameViewModel newInstance(EditNameUseCase editNameUseCase,
      GetFirstAndLastNameUseCase getFirstAndLastNameUseCase, DataStoreManager dataStoreManager) {
    return new EditNameViewModel(editNameUseCase, getFirstAndLastNameUseCase, dataStoreManager);
  }
}
