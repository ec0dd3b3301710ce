/*
 * Builds GetPresignedUrlToUploadUseCase objects for Dagger from a provider of
 * FennoTroApiRepository. get resolves the repository and hands it to the static newInstance, which
 * calls the constructor, while create wraps a given provider in a new factory.
 */
package com.fennotro.domain.account.profilePhoto;

import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPresignedUrlToUploadUseCase_Factory implements Factory<GetPresignedUrlToUploadUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  public GetPresignedUrlToUploadUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
  }

  @Override
  public GetPresignedUrlToUploadUseCase get() {
    // The provider is asked again on every call, so each get returns a new use case.
    return newInstance(fennoTroApiRepositoryProvider.get());
  }

  public static GetPresignedUrlToUploadUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    return new GetPresignedUrlToUploadUseCase_Factory(fennoTroApiRepositoryProvider);
  }

  public static GetPresignedUrlToUploadUseCase newInstance(
      FennoTroApiRepository fennoTroApiRepository) {
    return new GetPresignedUrlToUploadUseCase(fennoTroApiRepository);
  }
}
