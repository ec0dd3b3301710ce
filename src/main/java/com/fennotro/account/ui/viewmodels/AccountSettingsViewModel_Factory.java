/*
 * Builds AccountSettingsViewModel from providers of the account settings use case, the data store
 * manager and the view model state. create stores the three providers. get resolves each provider
 * once per call and passes the results, in that order, to newInstance, which calls the
 * constructor.
 */
package com.fennotro.account.ui.viewmodels;

import com.fennotro.account.ui.utils.account.AccountSettingsViewModelState;
import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.domain.account.GetAccountSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsViewModel_Factory implements Factory<AccountSettingsViewModel> {
  private final Provider<GetAccountSettingsUseCase> getAccountSettingsUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  /**
   * This provider is resolved on every get. Whether view models share one state object therefore
   * depends on how this provider is bound.
   */
  private final Provider<AccountSettingsViewModelState> accountSettingsViewModelStateProvider;

  public AccountSettingsViewModel_Factory(
      Provider<GetAccountSettingsUseCase> getAccountSettingsUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<AccountSettingsViewModelState> accountSettingsViewModelStateProvider) {
    this.getAccountSettingsUseCaseProvider = getAccountSettingsUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.accountSettingsViewModelStateProvider = accountSettingsViewModelStateProvider;
  }

  @Override
  public AccountSettingsViewModel get() {
    // The providers are called left to right, following the constructor's parameter order. If a
    // provider throws, construction stops before any view model exists.
    return newInstance(getAccountSettingsUseCaseProvider.get(), dataStoreManagerProvider.get(), accountSettingsViewModelStateProvider.get());
  }

  public static AccountSettingsViewModel_Factory create(
      Provider<GetAccountSettingsUseCase> getAccountSettingsUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<AccountSettingsViewModelState> accountSettingsViewModelStateProvider) {
    return new AccountSettingsViewModel_Factory(getAccountSettingsUseCaseProvider, dataStoreManagerProvider, accountSettingsViewModelStateProvider);
  }

  /**
   * Builds the view model from ready-made dependencies without going through the providers; get
   * delegates here as well.
   */
  public static AccountSettingsViewModel newInstance(
      GetAccountSettingsUseCase getAccountSettingsUseCase, DataStoreManager dataStoreManager,
      AccountSettingsViewModelState accountSettingsViewModelState) {
    return new AccountSettingsViewModel(getAccountSettingsUseCase, dataStoreManager, accountSettingsViewModelState);
  }
}
