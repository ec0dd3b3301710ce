/*
 * Dagger factory that assembles SignOutUseCase from a DataStoreManager, a
 * FennoTroPersonRepository, a GetUnregisterDeviceNotificationsUseCase and a UserStatesManager. All
 * four arrive as providers stored in final fields, and get() resolves them in that order and
 * passes them to newInstance, which calls the SignOutUseCase constructor. The order is identical
 * across the constructor, create, get and newInstance, so a change to the dependency list has to
 * be made in all four places.
 */
package com.fennotro.domain.account;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.data.repository.FennoTroPersonRepository;
import com.fennotro.data.userStates.UserStatesManager;
import com.fennotro.domain.notifications.GetUnregisterDeviceNotificationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignOutUseCase_Factory implements Factory<SignOutUseCase> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  private final Provider<GetUnregisterDeviceNotificationsUseCase> getUnregisterDeviceNotificationsUseCaseProvider;

  private final Provider<UserStatesManager> userStatesManagerProvider;

  public SignOutUseCase_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider,
      Provider<GetUnregisterDeviceNotificationsUseCase> getUnregisterDeviceNotificationsUseCaseProvider,
      Provider<UserStatesManager> userStatesManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
    this.getUnregisterDeviceNotificationsUseCaseProvider = getUnregisterDeviceNotificationsUseCaseProvider;
    this.userStatesManagerProvider = userStatesManagerProvider;
  }

  @Override
  public SignOutUseCase get() {
    // All four providers, including the unregister use case, are resolved on every call, so each
    // SignOutUseCase receives its own newly resolved set of dependencies.
    return newInstance(dataStoreManagerProvider.get(), fennoTroPersonRepositoryProvider.get(), getUnregisterDeviceNotificationsUseCaseProvider.get(), userStatesManagerProvider.get());
  }

  public static SignOutUseCase_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider,
      Provider<GetUnregisterDeviceNotificationsUseCase> getUnregisterDeviceNotificationsUseCaseProvider,
      Provider<UserStatesManager> userStatesManagerProvider) {
    return new SignOutUseCase_Factory(dataStoreManagerProvider, fennoTroPersonRepositoryProvider, getUnregisterDeviceNotificationsUseCaseProvider, userStatesManagerProvider);
  }

  public static SignOutUseCase newInstance(DataStoreManager dataStoreManager,
      FennoTroPersonRepository fennoTroPersonRepository,
      GetUnregisterDeviceNotificationsUseCase getUnregisterDeviceNotificationsUseCase,
      UserStatesManager userStatesManager) {
    // Takes already resolved dependencies, so callers can build the use case without providers.
    // Values are forwarded unchanged in declared order.
    return new SignOutUseCase(dataStoreManager, fennoTroPersonRepository, getUnregisterDeviceNotificationsUseCase, userStatesManager);
  }
}
