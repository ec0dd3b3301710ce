/*
 * Supplies RemoveProfilePhotoUseCase instances for Dagger from a provider of
 * FennoTroApiRepository. get resolves the repository and passes it through newInstance to the
 * constructor, while create and newInstance are static routes that skip the instance path.
 */
package com.fennotro.domain.account.profilePhoto;

import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveProfilePhotoUseCase_Factory implements Factory<RemoveProfilePhotoUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  public RemoveProfilePhotoUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
  }

  @Override
  public RemoveProfilePhotoUseCase get() {
    // No instance is cached: every call builds a fresh use case from whatever the provider
    // returns.
    return newInstance(fennoTroApiRepositoryProvider.get());
  }

  public static RemoveProfilePhotoUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    return new RemoveProfilePhotoUseCase_Factory(fennoTroApiRepositoryProvider);
  }

  public static RemoveProfilePhotoUseCase newInstance(
      FennoTroApiRepository fennoTroApiRepository) {
    return new RemoveProfilePhotoUseCase(fennoTroApiRepository);
  }
}
