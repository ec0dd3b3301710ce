/*
 * Supplies UserIsLoggedUseCase objects from a stored DataStoreManager provider, which get() reads
 * on every call before newInstance constructs a new use case around the manager; create skips the
 * constructor and newInstance skips the provider.
 */
package com.fennotro.domain.mfa;

import com.fennotro.data.datastore.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserIsLoggedUseCase_Factory implements Factory<UserIsLoggedUseCase> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public UserIsLoggedUseCase_Factory(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public UserIsLoggedUseCase get() {
    return newInstance(dataStoreManagerProvider.get());
  }

  public static UserIsLoggedUseCase_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new UserIsLoggedUseCase_Factory(dataStoreManagerProvider);
  }

  public static UserIsLoggedUseCase newInstance(DataStoreManager dataStoreManager) {
    return new UserIsLoggedUseCase(dataStoreManager);
  }
}
