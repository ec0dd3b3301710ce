/*
 * Builds AccountViewModel from five providers: the account use case, the sign-out use case, the
 * data store manager, the draft campaign use case and the mark-notifications-as-read use case.
 * create stores the providers. get resolves all five in a fixed order and passes them to
 * newInstance, which calls the constructor. There is no shared state beyond the provider
 * references, which are set once in the constructor.
 */
package com.fennotro.account.ui.viewmodels;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.domain.account.AccountUseCase;
import com.fennotro.domain.account.MarkNotificationsAsReadUseCase;
import com.fennotro.domain.account.SignOutUseCase;
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  /**
   * Each provider is queried on every get. A new view model receives whatever instance its
   * provider returns at that moment.
   */
  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider;

  private final Provider<MarkNotificationsAsReadUseCase> markNotificationsAsReadUseCaseProvider;

  public AccountViewModel_Factory(Provider<AccountUseCase> accountUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<MarkNotificationsAsReadUseCase> markNotificationsAsReadUseCaseProvider) {
    // The fields are final and assigned once, so the factory cannot be rewired after construction.
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.getDraftCampaignUseCaseProvider = getDraftCampaignUseCaseProvider;
    this.markNotificationsAsReadUseCaseProvider = markNotificationsAsReadUseCaseProvider;
  }

  @Override
  public AccountViewModel get() {
    // The five arguments are positional. Reordering them here without changing the constructor
    // would pass the wrong object wherever two parameters could accept it, or fail to compile
    // where their types differ.
    return newInstance(accountUseCaseProvider.get(), signOutUseCaseProvider.get(), dataStoreManagerProvider.get(), getDraftCampaignUseCaseProvider.get(), markNotificationsAsReadUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the five providers in a new factory. It adds no checks of its
   * own.
   */
  public static AccountViewModel_Factory create(Provider<AccountUseCase> accountUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<MarkNotificationsAsReadUseCase> markNotificationsAsReadUseCaseProvider) {
    return new AccountViewModel_Factory(accountUseCaseProvider, signOutUseCaseProvider, dataStoreManagerProvider, getDraftCampaignUseCaseProvider, markNotificationsAsReadUseCaseProvider);
  }

  /**
   * Calls the constructor directly with already resolved dependencies. get uses this same path.
   */
  public static AccountViewModel newInstance(AccountUseCase accountUseCase,
      SignOutUseCase signOutUseCase, DataStoreManager dataStoreManager,
      GetDraftCampaignUseCase getDraftCampaignUseCase,
      MarkNotificationsAsReadUseCase markNotificationsAsReadUseCase) {
    return new AccountViewModel(accountUseCase, signOutUseCase, dataStoreManager, getDraftCampaignUseCase, markNotificationsAsReadUseCase);
  }
}
