/*
 * Builds PostUpdateUseCase objects from a FennoTroApiRepository provider and an
 * UploadPhotosUseCase provider. create stores both providers. Each get call resolves them in that
 * order and passes the results to newInstance, which is the single place where the constructor is
 * called.
 */
package com.fennotro.domain.updates;

import com.fennotro.data.repository.FennoTroApiRepository;
import com.fennotro.domain.common.UploadPhotosUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostUpdateUseCase_Factory implements Factory<PostUpdateUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  private final Provider<UploadPhotosUseCase> uploadPhotosUseCaseProvider;

  public PostUpdateUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<UploadPhotosUseCase> uploadPhotosUseCaseProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
    this.uploadPhotosUseCaseProvider = uploadPhotosUseCaseProvider;
  }

  @Override
  public PostUpdateUseCase get() {
    // Both dependencies are fetched anew on each call, so two get calls yield two distinct use
    // cases. Whether they share a repository depends on what the provider returns.
    return newInstance(fennoTroApiRepositoryProvider.get(), uploadPhotosUseCaseProvider.get());
  }

  public static PostUpdateUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<UploadPhotosUseCase> uploadPhotosUseCaseProvider) {
    return new PostUpdateUseCase_Factory(fennoTroApiRepositoryProvider, uploadPhotosUseCaseProvider);
  }

  /**
   * Parameter order follows the PostUpdateUseCase constructor. The two types differ, so swapping
   * them would not compile.
   */
  public static PostUpdateUseCase newInstance(FennoTroApiRepository fennoTroApiRepository,
      UploadPhotosUseCase uploadPhotosUseCase) {
    return new PostUpdateUseCase(fennoTroApiRepository, uploadPhotosUseCase);
  }
}
