/*
 * Builds BottomNavigationAppBarViewModel instances from two stored providers, one for the
 * unread-notifications use case and one for DataStoreManager. Construction and create only keep
 * the providers; get resolves both and passes them to newInstance, which calls the view model
 * constructor.
 */
package com.fennotro.mobile.navigation.bottomAppBar.viewModels;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.domain.account.GetUnreadNotificationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomNavigationAppBarViewModel_Factory implements Factory<BottomNavigationAppBarViewModel> {
  private final Provider<GetUnreadNotificationsUseCase> getUnreadNotificationsUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  // Stores the providers without calling either of them.
  public BottomNavigationAppBarViewModel_Factory(
      Provider<GetUnreadNotificationsUseCase> getUnreadNotificationsUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.getUnreadNotificationsUseCaseProvider = getUnreadNotificationsUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  // Resolves the use case first and the data store second, matching the constructor order, and
  // returns a new view model on each call.
  @Override
  public BottomNavigationAppBarViewModel get() {
    return newInstance(getUnreadNotificationsUseCaseProvider.get(), dataStoreManagerProvider.get());
  }

  public static BottomNavigationAppBarViewModel_Factory create(
      Provider<GetUnreadNotificationsUseCase> getUnreadNotificationsUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new BottomNavigationAppBarViewModel_Factory(getUnreadNotificationsUseCaseProvider, dataStoreManagerProvider);
  }

  // Direct construction path for callers that already hold both dependencies; no provider is
  // involved.
  public static BottomNavigationAppBarViewModel newInstance(
      GetUnreadNotificationsUseCase getUnreadNotificationsUseCase,
      DataStoreManager dataStoreManager) {
    return new BottomNavigationAppBarViewModel(getUnreadNotificationsUseCase, dataStoreManager);
  }
}
