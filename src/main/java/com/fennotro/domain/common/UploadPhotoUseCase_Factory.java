package com.fennotro.domain.common;

import android.content.Context;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for UploadPhotoUseCase, which needs the API repository, the DataStoreManager and the application context.
 */
public final class UploadPhotoUseCase_Factory implements Factory<UploadPhotoUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<Context> contextProvider;

  public UploadPhotoUseCase_Factory(Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<Context> contextProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UploadPhotoUseCase get() {
    // Arguments follow the constructor order: repository, data store manager, context. The
    // providers are queried on each call, giving a new use case every time.
    return newInstance(fennoTroApiRepositoryProvider.get(), dataStoreManagerProvider.get(), contextProvider.get());
  }

  public static UploadPhotoUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<Context> contextProvider) {
    return new UploadPhotoUseCase_Factory(fennoTroApiRepositoryProvider, dataStoreManagerProvider, contextProvider);
  }

  /**
   * Builds without providers when the dependencies are already at hand.
   */
  public static UploadPhotoUseCase newInstance(FennoTroApiRepository fennoTroApiRepository,
      DataStoreManager dataStoreManager, Context context) {
    return new UploadPhotoUseCase(fennoTroApiRepository, dataStoreManager, context);
  }
}
