/*
 * Builds FundraiserSelectUseCase for Dagger from a FennoTroApiRepository provider, which is stored
 * in a final field and resolved in get() before the repository is handed to newInstance for
 * construction.
 */
package com.fennotro.domain.account.fundraiserSelect;

import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unlike the other fundraiserSelect factories here, this one depends on FennoTroApiRepository, not
 * FennoTroPersonRepository.
 */
public final class FundraiserSelectUseCase_Factory implements Factory<FundraiserSelectUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  public FundraiserSelectUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
  }

  @Override
  public FundraiserSelectUseCase get() {
    // Each call produces a new use case instance; whether the repository is shared is up to the
    // provider's binding.
    return newInstance(fennoTroApiRepositoryProvider.get());
  }

  public static FundraiserSelectUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    return new FundraiserSelectUseCase_Factory(fennoTroApiRepositoryProvider);
  }

  public static FundraiserSelectUseCase newInstance(
      FennoTroApiRepository fennoTroApiRepository) {
    // Callers that already hold a repository can construct the use case here without going through
    // a provider.
    return new FundraiserSelectUseCase(fennoTroApiRepository);
  }
}
