/*
 * Builds a GetDonationsUseCase from one FennoTroApiRepository provider. It resolves the provider
 * only when get() runs and passes the repository to newInstance, which constructs a new use case
 * on every call.
 */
package com.fennotro.domain.donations;

import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDonationsUseCase_Factory implements Factory<GetDonationsUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  public GetDonationsUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
  }

  @Override
  public GetDonationsUseCase get() {
    return newInstance(fennoTroApiRepositoryProvider.get());
  }

  /**
   * Stores the provider without calling it, so if the provider cannot yet supply a repository, the
   * problem surfaces only later, at get().
   */
  public static GetDonationsUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    return new GetDonationsUseCase_Factory(fennoTroApiRepositoryProvider);
  }

  public static GetDonationsUseCase newInstance(FennoTroApiRepository fennoTroApiRepository) {
    return new GetDonationsUseCase(fennoTroApiRepository);
  }
}
