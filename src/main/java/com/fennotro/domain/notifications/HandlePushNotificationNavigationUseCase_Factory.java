/*
 * Supplies HandlePushNotificationNavigationUseCase objects through the Dagger Factory interface.
 * The dependencies are a FundraiserSelectUseCase and a DataStoreManager. The constructor keeps a
 * provider for each, and every get() resolves the fundraiser select use case first, then the data
 * store manager, before passing both to newInstance.
 */
package com.fennotro.domain.notifications;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.domain.account.fundraiserSelect.FundraiserSelectUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandlePushNotificationNavigationUseCase_Factory implements Factory<HandlePushNotificationNavigationUseCase> {
  private final Provider<FundraiserSelectUseCase> fundraiserSelectUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public HandlePushNotificationNavigationUseCase_Factory(
      Provider<FundraiserSelectUseCase> fundraiserSelectUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.fundraiserSelectUseCaseProvider = fundraiserSelectUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public HandlePushNotificationNavigationUseCase get() {
    // Both providers are called on every get(), so each returned use case is a new object. Whether
    // the two dependencies are shared across calls rests on the providers, not on this class.
    return newInstance(fundraiserSelectUseCaseProvider.get(), dataStoreManagerProvider.get());
  }

  public static HandlePushNotificationNavigationUseCase_Factory create(
      Provider<FundraiserSelectUseCase> fundraiserSelectUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new HandlePushNotificationNavigationUseCase_Factory(fundraiserSelectUseCaseProvider, dataStoreManagerProvider);
  }

  /**
   * The argument order matches the use case constructor, and get() relies on this method rather
   * than calling the constructor itself.
   */
  public static HandlePushNotificationNavigationUseCase newInstance(
      FundraiserSelectUseCase fundraiserSelectUseCase, DataStoreManager dataStoreManager) {
    return new HandlePushNotificationNavigationUseCase(fundraiserSelectUseCase, dataStoreManager);
  }
}
