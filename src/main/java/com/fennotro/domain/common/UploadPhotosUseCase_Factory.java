/*
 * Creates UploadPhotosUseCase objects for Dagger from two providers, one for FennoTroApiRepository
 * and one for DataStoreManager. get resolves both and forwards them to newInstance, which runs the
 * two-argument constructor, and create builds a factory from the same providers.
 */
package com.fennotro.domain.common;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPhotosUseCase_Factory implements Factory<UploadPhotosUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  /**
   * Second dependency; the repository-then-data-store order holds in the constructor, get, create
   * and newInstance alike.
   */
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public UploadPhotosUseCase_Factory(Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public UploadPhotosUseCase get() {
    // Both providers are asked on each call, so a new use case is built every time.
    return newInstance(fennoTroApiRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  public static UploadPhotosUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new UploadPhotosUseCase_Factory(fennoTroApiRepositoryProvider, dataStoreManagerProvider);
  }

  public static UploadPhotosUseCase newInstance(FennoTroApiRepository fennoTroApiRepository,
      DataStoreManager dataStoreManager) {
    return new UploadPhotosUseCase(fennoTroApiRepository, dataStoreManager);
  }
}
