/*
 * Dagger factory for GetAccountDataUseCase that wraps a FennoTroPersonRepository provider. get()
 * resolves the provider at call time and passes the repository to newInstance, which constructs a
 * new use case on every call.
 */
package com.fennotro.domain.account;

import com.fennotro.data.repository.FennoTroPersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccountDataUseCase_Factory implements Factory<GetAccountDataUseCase> {
  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  public GetAccountDataUseCase_Factory(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
  }

  @Override
  public GetAccountDataUseCase get() {
    return newInstance(fennoTroPersonRepositoryProvider.get());
  }

  public static GetAccountDataUseCase_Factory create(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    return new GetAccountDataUseCase_Factory(fennoTroPersonRepositoryProvider);
  }

  /**
   * Takes an already resolved repository, so it can build the use case without going through a
   * provider.
   */
  public static GetAccountDataUseCase newInstance(
      FennoTroPersonRepository fennoTroPersonRepository) {
    return new GetAccountDataUseCase(fennoTroPersonRepository);
  }
}
