/*
 * Builds ChangeAccountPasswordViewModel from two providers: the data store manager and the
 * change-password use case. create stores them, and get resolves both in that order and hands them
 * to newInstance, which calls the constructor.
 */
package com.fennotro.account.ui.viewmodels;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.domain.account.changeAccountPassword.ChangeAccountPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeAccountPasswordViewModel_Factory implements Factory<ChangeAccountPasswordViewModel> {
  /**
   * Providers are stored rather than values, so the data store manager is looked up again on each
   * get.
   */
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<ChangeAccountPasswordUseCase> changeAccountPasswordUseCaseProvider;

  public ChangeAccountPasswordViewModel_Factory(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<ChangeAccountPasswordUseCase> changeAccountPasswordUseCaseProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.changeAccountPasswordUseCaseProvider = changeAccountPasswordUseCaseProvider;
  }

  @Override
  public ChangeAccountPasswordViewModel get() {
    // The data store manager comes first and the use case second, matching the constructor's
    // parameter order.
    return newInstance(dataStoreManagerProvider.get(), changeAccountPasswordUseCaseProvider.get());
  }

  public static ChangeAccountPasswordViewModel_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<ChangeAccountPasswordUseCase> changeAccountPasswordUseCaseProvider) {
    return new ChangeAccountPasswordViewModel_Factory(dataStoreManagerProvider, changeAccountPasswordUseCaseProvider);
  }

  /**
   * Constructs directly from resolved dependencies. get delegates here, so this is the only place
   * the constructor is called.
   */
  public static ChangeAccountPasswordViewModel newInstance(DataStoreManager dataStoreManager,
      ChangeAccountPasswordUseCase changeAccountPasswordUseCase) {
    return new ChangeAccountPasswordViewModel(dataStoreManager, changeAccountPasswordUseCase);
  }
}
