/*
 * Supplies GetShareConfigUseCase objects through the Dagger Factory interface. Like the manage
 * variant, it stores an API repository provider, and each get() resolves a repository and passes
 * it to newInstance for construction.
 */
package com.fennotro.domain.share;

import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShareConfigUseCase_Factory implements Factory<GetShareConfigUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  public GetShareConfigUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
  }

  @Override
  public GetShareConfigUseCase get() {
    // A new use case is made per call, and the repository comes from the provider at that moment,
    // not from the time the factory was built.
    return newInstance(fennoTroApiRepositoryProvider.get());
  }

  public static GetShareConfigUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    return new GetShareConfigUseCase_Factory(fennoTroApiRepositoryProvider);
  }

  public static GetShareConfigUseCase newInstance(FennoTroApiRepository fennoTroApiRepository) {
    return new GetShareConfigUseCase(fennoTroApiRepository);
  }
}
