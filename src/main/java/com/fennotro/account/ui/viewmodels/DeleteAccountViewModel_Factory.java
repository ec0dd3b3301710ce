/*
 * Builds DeleteAccountViewModel from providers of the delete-account use case, the data store
 * manager and the active fund use case. create stores the three providers. get resolves them in
 * that order and passes them to newInstance, which calls the constructor.
 */
package com.fennotro.account.ui.viewmodels;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.domain.account.deleteAccount.DeleteAccountUseCase;
import com.fennotro.domain.account.fundraiserSelect.GetActiveFundUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  /**
   * Like the other providers, this one is queried once for each view model built.
   */
  private final Provider<GetActiveFundUseCase> getActiveFundUseCaseProvider;

  public DeleteAccountViewModel_Factory(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetActiveFundUseCase> getActiveFundUseCaseProvider) {
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.getActiveFundUseCaseProvider = getActiveFundUseCaseProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Arguments follow the constructor's parameter order: delete use case, data store manager,
    // then active fund use case. If one provider throws, no view model is created.
    return newInstance(deleteAccountUseCaseProvider.get(), dataStoreManagerProvider.get(), getActiveFundUseCaseProvider.get());
  }

  /**
   * Wraps the given providers in a new factory without validating them.
   */
  public static DeleteAccountViewModel_Factory create(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetActiveFundUseCase> getActiveFundUseCaseProvider) {
    return new DeleteAccountViewModel_Factory(deleteAccountUseCaseProvider, dataStoreManagerProvider, getActiveFundUseCaseProvider);
  }

  /**
   * Calls the constructor directly. Both get and outside callers that already hold the
   * dependencies end up here.
   */
  public static DeleteAccountViewModel newInstance(DeleteAccountUseCase deleteAccountUseCase,
      DataStoreManager dataStoreManager, GetActiveFundUseCase getActiveFundUseCase) {
    return new DeleteAccountViewModel(deleteAccountUseCase, dataStoreManager, getActiveFundUseCase);
  }
}
