/*
 * Builds GetProfilePhotoUseCase objects for Dagger from a provider of FennoTroApiRepository. The
 * provider is stored at construction and only queried inside get(), so the repository is resolved
 * lazily, once per get() call.
 */
package com.fennotro.domain.account.accountSettings;

import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfilePhotoUseCase_Factory implements Factory<GetProfilePhotoUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  public GetProfilePhotoUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
  }

  @Override
  public GetProfilePhotoUseCase get() {
    // Each call constructs a fresh use case; whether the repository object is shared between calls
    // depends on how its provider is bound.
    return newInstance(fennoTroApiRepositoryProvider.get());
  }

  public static GetProfilePhotoUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    return new GetProfilePhotoUseCase_Factory(fennoTroApiRepositoryProvider);
  }

  public static GetProfilePhotoUseCase newInstance(
      FennoTroApiRepository fennoTroApiRepository) {
    return new GetProfilePhotoUseCase(fennoTroApiRepository);
  }
}
