package com.fennotro.domain.common;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for UploadPhotoUseCase, which needs the API repository and the DataStoreManager.
 */
public final class UploadPhotoUseCase_Factory implements Factory<UploadPhotoUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public UploadPhotoUseCase_Factory(Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public UploadPhotoUseCase get() {
    // Arguments follow the constructor order: repository first, data store manager second. Both
    // providers are queried on each call, giving a new use case every time.
    return newInstance(fennoTroApiRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  public static UploadPhotoUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new UploadPhotoUseCase_Factory(fennoTroApiRepositoryProvider, dataStoreManagerProvider);
  }

  /**
   * Builds without providers when both dependencies are already at hand.
   */
  public static UploadPhotoUseCase newInstance(FennoTroApiRepository fennoTroApiRepository,
      DataStoreManager dataStoreManager) {
    return new UploadPhotoUseCase(fennoTroApiRepository, dataStoreManager);
  }
}
