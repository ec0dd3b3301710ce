/*
 * Supplies GetFirstAndLastNameUseCase to Dagger: the constructor or create stores a
 * FennoTroPersonRepository provider, and get() resolves it and passes the repository to
 * newInstance for construction.
 */
package com.fennotro.domain.account.editName;

import com.fennotro.data.repository.FennoTroPersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFirstAndLastNameUseCase_Factory implements Factory<GetFirstAndLastNameUseCase> {
  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  public GetFirstAndLastNameUseCase_Factory(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
  }

  @Override
  public GetFirstAndLastNameUseCase get() {
    // Nothing is memoised, so two get() calls yield two distinct use case objects.
    return newInstance(fennoTroPersonRepositoryProvider.get());
  }

  public static GetFirstAndLastNameUseCase_Factory create(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    return new GetFirstAndLastNameUseCase_Factory(fennoTroPersonRepositoryProvider);
  }

  public static GetFirstAndLastNameUseCase newInstance(
      FennoTroPersonRepository fennoTroPersonRepository) {
    return new GetFirstAndLastNameUseCase(fennoTroPersonRepository);
  }
}
