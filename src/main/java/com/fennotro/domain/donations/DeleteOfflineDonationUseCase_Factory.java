/*
 * Builds a DeleteOfflineDonationUseCase from the API repository and a DataStoreManager. The two
 * providers are kept in final fields. get() resolves both, repository first, and passes them to
 * newInstance, which calls the constructor. No result is cached, so each get() gives a new use
 * case built from whatever the providers return at that moment.
 */
package com.fennotro.domain.donations;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteOfflineDonationUseCase_Factory implements Factory<DeleteOfflineDonationUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public DeleteOfflineDonationUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public DeleteOfflineDonationUseCase get() {
    return newInstance(fennoTroApiRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  public static DeleteOfflineDonationUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new DeleteOfflineDonationUseCase_Factory(fennoTroApiRepositoryProvider, dataStoreManagerProvider);
  }

  /**
   * Static entry point that builds the use case directly from dependencies that are already
   * resolved, bypassing the providers.
   */
  public static DeleteOfflineDonationUseCase newInstance(
      FennoTroApiRepository fennoTroApiRepository, DataStoreManager dataStoreManager) {
    return new DeleteOfflineDonationUseCase(fennoTroApiRepository, dataStoreManager);
  }
}
