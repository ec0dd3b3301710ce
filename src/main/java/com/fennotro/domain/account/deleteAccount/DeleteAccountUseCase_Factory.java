/*
 * Assembles DeleteAccountUseCase from four dependencies: the person repository, the
 * DataStoreManager, the UserStatesManager and the use case for unregistering device notifications.
 * Each dependency arrives as a Provider kept in its own field, and get() resolves all four in one
 * call and hands them to newInstance, which calls the constructor. The constructor's parameter
 * order is fixed, so create, the factory constructor, get and newInstance must all list the
 * dependencies in the same sequence.
 */
package com.fennotro.domain.account.deleteAccount;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.data.repository.FennoTroPersonRepository;
import com.fennotro.data.userStates.UserStatesManager;
import com.fennotro.domain.notifications.GetUnregisterDeviceNotificationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<UserStatesManager> userStatesManagerProvider;

  /**
   * Holds a provider of another use case rather than of a repository, so each get() here also
   * obtains a GetUnregisterDeviceNotificationsUseCase from that provider.
   */
  private final Provider<GetUnregisterDeviceNotificationsUseCase> getUnregisterDeviceNotificationsUseCaseProvider;

  public DeleteAccountUseCase_Factory(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<UserStatesManager> userStatesManagerProvider,
      Provider<GetUnregisterDeviceNotificationsUseCase> getUnregisterDeviceNotificationsUseCaseProvider) {
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.userStatesManagerProvider = userStatesManagerProvider;
    this.getUnregisterDeviceNotificationsUseCaseProvider = getUnregisterDeviceNotificationsUseCaseProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in field order; if one
    // throws, construction stops before the later providers are asked.
    return newInstance(fennoTroPersonRepositoryProvider.get(), dataStoreManagerProvider.get(), userStatesManagerProvider.get(), getUnregisterDeviceNotificationsUseCaseProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<UserStatesManager> userStatesManagerProvider,
      Provider<GetUnregisterDeviceNotificationsUseCase> getUnregisterDeviceNotificationsUseCaseProvider) {
    return new DeleteAccountUseCase_Factory(fennoTroPersonRepositoryProvider, dataStoreManagerProvider, userStatesManagerProvider, getUnregisterDeviceNotificationsUseCaseProvider);
  }

  public static DeleteAccountUseCase newInstance(FennoTroPersonRepository fennoTroPersonRepository,
      DataStoreManager dataStoreManager, UserStatesManager userStatesManager,
      GetUnregisterDeviceNotificationsUseCase getUnregisterDeviceNotificationsUseCase) {
    return new DeleteAccountUseCase(fennoTroPersonRepository, dataStoreManager, userStatesManager, getUnregisterDeviceNotificationsUseCase);
  }
}
