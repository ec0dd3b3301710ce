/*
 * Creates GetActiveFundInfoUseCase objects for Dagger from a provider of FennoTroPersonRepository.
 * get resolves the repository and forwards it to newInstance, which calls the constructor, and
 * create returns a new factory for a given provider.
 */
package com.fennotro.domain.common;

import com.fennotro.data.repository.FennoTroPersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveFundInfoUseCase_Factory implements Factory<GetActiveFundInfoUseCase> {
  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  public GetActiveFundInfoUseCase_Factory(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
  }

  @Override
  public GetActiveFundInfoUseCase get() {
    // The provider decides whether the same repository comes back each time, but the use case
    // itself is new on every call.
    return newInstance(fennoTroPersonRepositoryProvider.get());
  }

  public static GetActiveFundInfoUseCase_Factory create(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    return new GetActiveFundInfoUseCase_Factory(fennoTroPersonRepositoryProvider);
  }

  public static GetActiveFundInfoUseCase newInstance(
      FennoTroPersonRepository fennoTroPersonRepository) {
    return new GetActiveFundInfoUseCase(fennoTroPersonRepository);
  }
}
