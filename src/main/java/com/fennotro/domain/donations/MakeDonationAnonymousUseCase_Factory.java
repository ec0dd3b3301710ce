/*
 * Builds a MakeDonationAnonymousUseCase from the API repository and a DataStoreManager, each held
 * behind its own provider. The constructor and create only store the providers. get() resolves the
 * repository and then the data store and passes them to newInstance. Nothing is cached here, so
 * two get() calls return two distinct use cases.
 */
package com.fennotro.domain.donations;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeDonationAnonymousUseCase_Factory implements Factory<MakeDonationAnonymousUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public MakeDonationAnonymousUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public MakeDonationAnonymousUseCase get() {
    // Both providers are asked on every call, so any cost of producing their values is paid each
    // time get() runs.
    return newInstance(fennoTroApiRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  public static MakeDonationAnonymousUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new MakeDonationAnonymousUseCase_Factory(fennoTroApiRepositoryProvider, dataStoreManagerProvider);
  }

  public static MakeDonationAnonymousUseCase newInstance(
      FennoTroApiRepository fennoTroApiRepository, DataStoreManager dataStoreManager) {
    return new MakeDonationAnonymousUseCase(fennoTroApiRepository, dataStoreManager);
  }
}
