/*
 * Supplies DeleteFundUseCase objects through Dagger's Factory interface. It holds one Provider for
 * the API repository and one for the person repository. On each get() it asks both providers for
 * an instance and passes them, in that order, to newInstance, which calls the use case
 * constructor. create is a static route to the same factory, so callers can build it without
 * calling the constructor.
 */
package com.fennotro.domain.manage;

import com.fennotro.data.repository.FennoTroApiRepository;
import com.fennotro.data.repository.FennoTroPersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteFundUseCase_Factory implements Factory<DeleteFundUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  public DeleteFundUseCase_Factory(Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
  }

  /**
   * Providers are read here, not in the constructor, so each call resolves its dependencies afresh
   * and returns a new use case.
   */
  @Override
  public DeleteFundUseCase get() {
    return newInstance(fennoTroApiRepositoryProvider.get(), fennoTroPersonRepositoryProvider.get());
  }

  public static DeleteFundUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    return new DeleteFundUseCase_Factory(fennoTroApiRepositoryProvider, fennoTroPersonRepositoryProvider);
  }

  public static DeleteFundUseCase newInstance(FennoTroApiRepository fennoTroApiRepository,
      FennoTroPersonRepository fennoTroPersonRepository) {
    return new DeleteFundUseCase(fennoTroApiRepository, fennoTroPersonRepository);
  }
}
