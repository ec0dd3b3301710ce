/*
 * Builds GetUpdatesUseCase objects from a Provider of FennoTroApiRepository. get resolves the
 * provider on each call and constructs the use case through newInstance.
 */
package com.fennotro.domain.update;

import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUpdatesUseCase_Factory implements Factory<GetUpdatesUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  public GetUpdatesUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
  }

  @Override
  public GetUpdatesUseCase get() {
    return newInstance(fennoTroApiRepositoryProvider.get());
  }

  public static GetUpdatesUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    return new GetUpdatesUseCase_Factory(fennoTroApiRepositoryProvider);
  }

  /**
   * A caller that already holds a repository can build the use case here directly, without any
   * provider.
   */
  public static GetUpdatesUseCase newInstance(FennoTroApiRepository fennoTroApiRepository) {
    return new GetUpdatesUseCase(fennoTroApiRepository);
  }
}
