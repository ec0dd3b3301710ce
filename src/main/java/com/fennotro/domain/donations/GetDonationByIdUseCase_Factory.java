/*
 * Builds a GetDonationByIdUseCase from a single FennoTroApiRepository provider. get() resolves the
 * provider on each call and passes the result to newInstance, so every call constructs a new use
 * case.
 */
package com.fennotro.domain.donations;

import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDonationByIdUseCase_Factory implements Factory<GetDonationByIdUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  public GetDonationByIdUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
  }

  @Override
  public GetDonationByIdUseCase get() {
    return newInstance(fennoTroApiRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; both only store the provider without resolving it.
   */
  public static GetDonationByIdUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    return new GetDonationByIdUseCase_Factory(fennoTroApiRepositoryProvider);
  }

  public static GetDonationByIdUseCase newInstance(FennoTroApiRepository fennoTroApiRepository) {
    return new GetDonationByIdUseCase(fennoTroApiRepository);
  }
}
