/*
 * Makes SaveProfilePhotoUseCase objects for Dagger from a provider of FennoTroApiRepository. get
 * resolves the provider and delegates to newInstance, which can also be called directly when the
 * repository is already at hand, and create builds the factory around a provider.
 */
package com.fennotro.domain.account.profilePhoto;

import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveProfilePhotoUseCase_Factory implements Factory<SaveProfilePhotoUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  public SaveProfilePhotoUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
  }

  @Override
  public SaveProfilePhotoUseCase get() {
    // A new use case is built on every call, and nothing is cached here.
    return newInstance(fennoTroApiRepositoryProvider.get());
  }

  public static SaveProfilePhotoUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    return new SaveProfilePhotoUseCase_Factory(fennoTroApiRepositoryProvider);
  }

  public static SaveProfilePhotoUseCase newInstance(
      FennoTroApiRepository fennoTroApiRepository) {
    return new SaveProfilePhotoUseCase(fennoTroApiRepository);
  }
}
