/*
 * Builds DeleteUpdateUseCase objects from a Provider of FennoTroApiRepository. create wraps the
 * provider in a factory, and get takes a repository from it and passes it to newInstance, which
 * calls the constructor.
 */
package com.fennotro.domain.update;

import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUpdateUseCase_Factory implements Factory<DeleteUpdateUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  public DeleteUpdateUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
  }

  @Override
  public DeleteUpdateUseCase get() {
    // The provider is asked again on every call, and newInstance always uses new, so repeated get
    // calls return separate use case objects.
    return newInstance(fennoTroApiRepositoryProvider.get());
  }

  public static DeleteUpdateUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    return new DeleteUpdateUseCase_Factory(fennoTroApiRepositoryProvider);
  }

  public static DeleteUpdateUseCase newInstance(FennoTroApiRepository fennoTroApiRepository) {
    return new DeleteUpdateUseCase(fennoTroApiRepository);
  }
}
