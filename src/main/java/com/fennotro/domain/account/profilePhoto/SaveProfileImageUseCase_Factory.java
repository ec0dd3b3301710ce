/*
 * Creates SaveProfileImageUseCase objects for Dagger from two providers, one for
 * FennoTroApiRepository and one for FennoTroProfilePhotoRepository. get resolves both and forwards
 * them to newInstance, which calls the two-argument constructor, and create builds the factory
 * from the same pair of providers.
 */
package com.fennotro.domain.account.profilePhoto;

import com.fennotro.data.repository.FennoTroApiRepository;
import com.fennotro.data.repository.FennoTroProfilePhotoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveProfileImageUseCase_Factory implements Factory<SaveProfileImageUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  /**
   * Second dependency; its place after the API repository provider must match in the constructor,
   * create and newInstance.
   */
  private final Provider<FennoTroProfilePhotoRepository> fennoTroProfilePhotoRepositoryProvider;

  public SaveProfileImageUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<FennoTroProfilePhotoRepository> fennoTroProfilePhotoRepositoryProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
    this.fennoTroProfilePhotoRepositoryProvider = fennoTroProfilePhotoRepositoryProvider;
  }

  @Override
  public SaveProfileImageUseCase get() {
    // Argument order matches the constructor, with the API repository first and the profile photo
    // repository second, and both providers are queried on each call.
    return newInstance(fennoTroApiRepositoryProvider.get(), fennoTroProfilePhotoRepositoryProvider.get());
  }

  public static SaveProfileImageUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<FennoTroProfilePhotoRepository> fennoTroProfilePhotoRepositoryProvider) {
    return new SaveProfileImageUseCase_Factory(fennoTroApiRepositoryProvider, fennoTroProfilePhotoRepositoryProvider);
  }

  public static SaveProfileImageUseCase newInstance(FennoTroApiRepository fennoTroApiRepository,
      FennoTroProfilePhotoRepository fennoTroProfilePhotoRepository) {
    return new SaveProfileImageUseCase(fennoTroApiRepository, fennoTroProfilePhotoRepository);
  }
}
