/*
 * Builds NotificationsViewModel for Dagger from providers of DataStoreManager,
 * GetNotificationsUseCase, PostMessageStatusUseCase and FundraiserSelectUseCase. create() wraps
 * the providers, each get() resolves all four in constructor order, and newInstance() calls the
 * constructor.
 */
package com.fennotro.account.ui.viewmodels;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.domain.account.GetNotificationsUseCase;
import com.fennotro.domain.account.PostMessageStatusUseCase;
import com.fennotro.domain.account.fundraiserSelect.FundraiserSelectUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetNotificationsUseCase> notificationsUseCaseProvider;

  private final Provider<PostMessageStatusUseCase> postMessageStatusUseCaseProvider;

  private final Provider<FundraiserSelectUseCase> getFundraiserSelectUseCaseProvider;

  /**
   * Only stores the providers. None of them is resolved here, so building the factory calls no
   * dependency code.
   */
  public NotificationsViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetNotificationsUseCase> notificationsUseCaseProvider,
      Provider<PostMessageStatusUseCase> postMessageStatusUseCaseProvider,
      Provider<FundraiserSelectUseCase> getFundraiserSelectUseCaseProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.notificationsUseCaseProvider = notificationsUseCaseProvider;
    this.postMessageStatusUseCaseProvider = postMessageStatusUseCaseProvider;
    this.getFundraiserSelectUseCaseProvider = getFundraiserSelectUseCaseProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // The providers are resolved left to right, in the order the view model constructor expects.
    // Each call returns a new NotificationsViewModel; whether the four dependencies are reused
    // depends on how their providers are bound.
    return newInstance(dataStoreManagerProvider.get(), notificationsUseCaseProvider.get(), postMessageStatusUseCaseProvider.get(), getFundraiserSelectUseCaseProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetNotificationsUseCase> notificationsUseCaseProvider,
      Provider<PostMessageStatusUseCase> postMessageStatusUseCaseProvider,
      Provider<FundraiserSelectUseCase> getFundraiserSelectUseCaseProvider) {
    return new NotificationsViewModel_Factory(dataStoreManagerProvider, notificationsUseCaseProvider, postMessageStatusUseCaseProvider, getFundraiserSelectUseCaseProvider);
  }

  /**
   * Builds the view model directly for callers that already hold all four dependencies. The
   * parameter order is the data store, the notifications use case, the message status use case,
   * then the fundraiser select use case.
   */
  public static NotificationsViewModel newInstance(DataStoreManager dataStoreManager,
      GetNotificationsUseCase notificationsUseCase,
      PostMessageStatusUseCase postMessageStatusUseCase,
      FundraiserSelectUseCase getFundraiserSelectUseCase) {
    return new NotificationsViewModel(dataStoreManager, notificationsUseCase, postMessageStatusUseCase, getFundraiserSelectUseCase);
  }
}
