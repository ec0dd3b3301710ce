/*
 * Builds EditUpdateUseCase objects from two providers, one for FennoTroApiRepository and one for
 * UploadPhotosUseCase. create wraps both providers. get resolves each provider on every call and
 * hands the pair to newInstance, which passes them to the constructor in the same order.
 */
package com.fennotro.domain.update;

import com.fennotro.data.repository.FennoTroApiRepository;
import com.fennotro.domain.common.UploadPhotosUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUpdateUseCase_Factory implements Factory<EditUpdateUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  private final Provider<UploadPhotosUseCase> uploadPhotosUseCaseProvider;

  public EditUpdateUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<UploadPhotosUseCase> uploadPhotosUseCaseProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
    this.uploadPhotosUseCaseProvider = uploadPhotosUseCaseProvider;
  }

  @Override
  public EditUpdateUseCase get() {
    // Java evaluates arguments left to right, so the repository is fetched before the photo use
    // case. If the repository provider throws, the second provider is never asked and nothing is
    // built.
    return newInstance(fennoTroApiRepositoryProvider.get(), uploadPhotosUseCaseProvider.get());
  }

  public static EditUpdateUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<UploadPhotosUseCase> uploadPhotosUseCaseProvider) {
    return new EditUpdateUseCase_Factory(fennoTroApiRepositoryProvider, uploadPhotosUseCaseProvider);
  }

  public static EditUpdateUseCase newInstance(FennoTroApiRepository fennoTroApiRepository,
      UploadPhotosUseCase uploadPhotosUseCase) {
    return new EditUpdateUseCase(fennoTroApiRepository, uploadPhotosUseCase);
  }
}
