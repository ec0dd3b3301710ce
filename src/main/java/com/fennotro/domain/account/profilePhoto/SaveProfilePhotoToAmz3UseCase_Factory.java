/*
 * Builds SaveProfilePhotoToAmz3UseCase objects for Dagger from a provider of
 * FennoTroProfilePhotoRepository, its single dependency. get resolves the repository and hands it
 * to newInstance, which calls the constructor, and create wraps a provider in a new factory.
 */
package com.fennotro.domain.account.profilePhoto;

import com.fennotro.data.repository.FennoTroProfilePhotoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveProfilePhotoToAmz3UseCase_Factory implements Factory<SaveProfilePhotoToAmz3UseCase> {
  private final Provider<FennoTroProfilePhotoRepository> fennoTroProfilePhotoRepositoryProvider;

  public SaveProfilePhotoToAmz3UseCase_Factory(
      Provider<FennoTroProfilePhotoRepository> fennoTroProfilePhotoRepositoryProvider) {
    this.fennoTroProfilePhotoRepositoryProvider = fennoTroProfilePhotoRepositoryProvider;
  }

  @Override
  public SaveProfilePhotoToAmz3UseCase get() {
    // Each call asks the provider again and constructs a new use case, so no use case instance is
    // shared between calls.
    return newInstance(fennoTroProfilePhotoRepositoryProvider.get());
  }

  public static SaveProfilePhotoToAmz3UseCase_Factory create(
      Provider<FennoTroProfilePhotoRepository> fennoTroProfilePhotoRepositoryProvider) {
    return new SaveProfilePhotoToAmz3UseCase_Factory(fennoTroProfilePhotoRepositoryProvider);
  }

  public static SaveProfilePhotoToAmz3UseCase newInstance(
      FennoTroProfilePhotoRepository fennoTroProfilePhotoRepository) {
    return new SaveProfilePhotoToAmz3UseCase(fennoTroProfilePhotoRepository);
  }
}
