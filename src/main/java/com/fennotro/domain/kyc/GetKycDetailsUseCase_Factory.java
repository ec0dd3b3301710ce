/*
 * Builds GetKycDetailsUseCase instances from a provider of the person repository. create or the
 * constructor keeps the provider, get resolves it on demand, and newInstance runs the use case
 * constructor with the result.
 */
package com.fennotro.domain.kyc;

import com.fennotro.data.repository.FennoTroPersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetKycDetailsUseCase_Factory implements Factory<GetKycDetailsUseCase> {
  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  public GetKycDetailsUseCase_Factory(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
  }

  @Override
  public GetKycDetailsUseCase get() {
    // Nothing is kept between calls, so each get returns a separate use case.
    return newInstance(fennoTroPersonRepositoryProvider.get());
  }

  public static GetKycDetailsUseCase_Factory create(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    return new GetKycDetailsUseCase_Factory(fennoTroPersonRepositoryProvider);
  }

  public static GetKycDetailsUseCase newInstance(
      FennoTroPersonRepository fennoTroPersonRepository) {
    return new GetKycDetailsUseCase(fennoTroPersonRepository);
  }
}
