/*
 * Provides AboutAccountUseCase objects backed by the person repository. The single provider is
 * stored by the constructor or create and read only when get() runs. At that point newInstance
 * wraps the fetched repository in a newly constructed use case.
 */
package com.fennotro.domain.mfa;

import com.fennotro.data.repository.FennoTroPersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutAccountUseCase_Factory implements Factory<AboutAccountUseCase> {
  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  public AboutAccountUseCase_Factory(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
  }

  @Override
  public AboutAccountUseCase get() {
    return newInstance(fennoTroPersonRepositoryProvider.get());
  }

  public static AboutAccountUseCase_Factory create(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    return new AboutAccountUseCase_Factory(fennoTroPersonRepositoryProvider);
  }

  /**
   * Callable directly with a repository the caller already holds, when no provider is involved.
   */
  public static AboutAccountUseCase newInstance(
      FennoTroPersonRepository fennoTroPersonRepository) {
    return new AboutAccountUseCase(fennoTroPersonRepository);
  }
}
