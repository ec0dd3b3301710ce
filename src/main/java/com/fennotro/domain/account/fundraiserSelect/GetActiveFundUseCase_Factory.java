/*
 * Makes GetActiveFundUseCase available to Dagger by wrapping a FennoTroPersonRepository provider,
 * the same repository type the neighbouring factory for saving the active fund depends on.
 */
package com.fennotro.domain.account.fundraiserSelect;

import com.fennotro.data.repository.FennoTroPersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveFundUseCase_Factory implements Factory<GetActiveFundUseCase> {
  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  public GetActiveFundUseCase_Factory(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
  }

  @Override
  public GetActiveFundUseCase get() {
    // The repository is fetched lazily on each call, and a fresh use case is returned every time.
    return newInstance(fennoTroPersonRepositoryProvider.get());
  }

  public static GetActiveFundUseCase_Factory create(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    return new GetActiveFundUseCase_Factory(fennoTroPersonRepositoryProvider);
  }

  public static GetActiveFundUseCase newInstance(
      FennoTroPersonRepository fennoTroPersonRepository) {
    return new GetActiveFundUseCase(fennoTroPersonRepository);
  }
}
