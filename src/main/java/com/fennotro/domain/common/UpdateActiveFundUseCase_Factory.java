/*
 * Builds UpdateActiveFundUseCase objects for Dagger from a provider of FennoTroPersonRepository.
 * get resolves the repository and passes it to newInstance, which calls the constructor, and
 * create wraps a provider in a fresh factory.
 */
package com.fennotro.domain.common;

import com.fennotro.data.repository.FennoTroPersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateActiveFundUseCase_Factory implements Factory<UpdateActiveFundUseCase> {
  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  public UpdateActiveFundUseCase_Factory(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
  }

  @Override
  public UpdateActiveFundUseCase get() {
    // The provider is queried on every call, and a new use case is built each time.
    return newInstance(fennoTroPersonRepositoryProvider.get());
  }

  public static UpdateActiveFundUseCase_Factory create(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    return new UpdateActiveFundUseCase_Factory(fennoTroPersonRepositoryProvider);
  }

  public static UpdateActiveFundUseCase newInstance(
      FennoTroPersonRepository fennoTroPersonRepository) {
    return new UpdateActiveFundUseCase(fennoTroPersonRepository);
  }
}
